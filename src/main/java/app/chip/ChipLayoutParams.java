/*
 * Margin-aware layout parameters that can be inflated from XML attributes, converted from any
 * existing layout params, or created with a no-argument default.
 */
package app.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ChipLayoutParams extends ViewGroup.MarginLayoutParams {
   public ChipLayoutParams(final Context context, final AttributeSet set) {
      super(context, set);
   }
   
   /**
    * Copies the source's width and height; any margins start at zero.
    */
   public ChipLayoutParams(final ViewGroup.LayoutParams layoutParams) {
      super(layoutParams);
   }
   
   /**
    * Width and height both default to wrap_content.
    */
   public ChipLayoutParams() {
      super(WRAP_CONTENT, WRAP_CONTENT);
   }
}
