package app.chip;

import shape.ClipDelegate;
import shape.PathClipDelegate;
import shape.RoundRectClipDelegate;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
   // selects how target is interpreted: 0 = Chip, 1 = RoundRectClipDelegate, otherwise PathClipDelegate
   public final int kind;
   public final Object target;
   
   public ChipOutlineProvider(final int kind, final Object target) {
      this.kind = kind;
      this.target = target;
   }
   
   @Override
   public final void getOutline(final View view, final Outline outline) {
      switch (kind) {
         default:{
            ClipDelegate clipDelegate = (PathClipDelegate)target;
            // An empty path leaves the outline unset.
            if (!clipDelegate.path.isEmpty()) {
               outline.setPath(clipDelegate.path);
               return;
            }
            return;
         }
         case 1:{
            RoundRectClipDelegate roundRectDelegate = (RoundRectClipDelegate)target;
            // Both a shape model and non-empty bounds are needed; otherwise the outline stays
            // unset.
            if (roundRectDelegate.shapeModel != null && !roundRectDelegate.bounds.isEmpty()) {
               RectF rectF = roundRectDelegate.bounds;
               // The int casts truncate the bounds, so a left edge of 2.7 becomes 2.
               outline.setRoundRect((int)rectF.left, (int)rectF.top, (int)rectF.right, (int)rectF.bottom, roundRectDelegate.cornerRadius);
               return;
            }
            return;
         }
         case 0:{
            Chip chip = (Chip)target;
            if (chip.chipDrawable != null) {
               chip.chipDrawable.getOutline(outline);
               return;
            }
            // With no drawable, a fully transparent outline casts no visible shadow.
            outline.setAlpha(0.0f);
            return;
         }
      }
   }
}
