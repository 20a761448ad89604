package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
   // selects how target is interpreted: 0 = Chip; other kinds are left unset
   public final int kind;
   public final Object target;
   
   public ChipOutlineProvider(final int kind, final Object target) {
      this.kind = kind;
      this.target = target;
   }
   
   @Override
   public final void getOutline(final View view, final Outline outline) {
      switch (kind) {
         default:
            // The clip delegates that the other kinds name have no public counterpart.
            return;
         case 0:{
            Chip chip = (Chip)target;
            if (chip.getChipDrawable() != null) {
               chip.getChipDrawable().getOutline(outline);
               return;
            }
            // With no drawable, a fully transparent outline casts no visible shadow.
            outline.setAlpha(0.0f);
            return;
         }
      }
   }
}
