package app.chip;

import font.FontCallback;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.o0000O00_2;
import com.google.android.material.internal.o0000_2;

public final class TypefaceCallbackAdapter extends FontCallback {
   // selects how target is interpreted: 0 = Chip, otherwise o0000O00_2
   public final int kind;
   public final Object target;
   
   public TypefaceCallbackAdapter(final int kind, final Object target) {
      this.kind = kind;
      this.target = target;
   }
   
   @Override
   public final void onFontRetrievalFailed(final int n) {
      switch (kind) {
         default:{
            o0000O00_2 textHelper = (o0000O00_2)target;
            textHelper.OooO0o0 = true;
            // get() may return null once the reference is cleared, and then nobody is notified.
            o0000_2 delegate = (o0000_2)textHelper.OooO0o.get();
            if (delegate != null) {
               delegate.OooO00o();
               return;
            }
            return;
         }
         case 0:{

            return;
         }
      }
   }
   
   @Override
   public final void onFontRetrieved(final Typeface typeface, final boolean b) {
      switch (kind) {
         default:{
            // When b is true, non-chip targets are left untouched.
            if (b) {
               return;
            }
            o0000O00_2 textHelper = (o0000O00_2)target;
            textHelper.OooO0o0 = true;
            o0000_2 delegate = (o0000_2)textHelper.OooO0o.get();
            if (delegate == null) {
               return;
            }
            delegate.OooO00o();
            return;
         }
         case 0:{
            Chip chip = (Chip)target;
            // re-apply the text so the chip lays out again with the new typeface
            chip.setText(chip.chipDrawable.o0000O00 ? chip.chipDrawable.OoooO0 : chip.getText());
            // Remeasure and then redraw, because the new typeface can change the text width.
            chip.requestLayout();
            chip.invalidate();
            return;
         }
      }
   }
}
