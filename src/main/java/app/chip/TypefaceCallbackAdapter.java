/*
 * Font retrieval callback that makes a Chip re-measure and redraw once its text appearance font
 * finishes loading. Kind 0 casts the target to Chip, and every other kind does nothing. Failed
 * retrievals are ignored.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TypefaceCallbackAdapter extends TextAppearanceFontCallback {
   // selects how target is interpreted: 0 = Chip; the text helper of other kinds has no public
   // counterpart
   public final int kind;
   public final Object target;
   
   public TypefaceCallbackAdapter(final int kind, final Object target) {
      this.kind = kind;
      this.target = target;
   }
   
   /**
    * Nothing happens on failure, so no layout pass is requested.
    */
   @Override
   public final void onFontRetrievalFailed(final int n) {
   }
   
   @Override
   public final void onFontRetrieved(final Typeface typeface, final boolean b) {
      switch (kind) {
         default:
            return;
         case 0:{
            // Throws ClassCastException if kind is 0 but target is not a Chip.
            Chip chip = (Chip)target;
            // Layout comes first because a new typeface can change the text width and therefore
            // the chip's size, and invalidate then redraws it.
            chip.requestLayout();
            chip.invalidate();
            return;
         }
      }
   }
}
