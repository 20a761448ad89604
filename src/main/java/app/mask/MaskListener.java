/*
 * Single-method callback that receives a mask rectangle as a RectF.
 */
package app.mask;

import android.graphics.RectF;

public interface MaskListener {
   void setMaskRectF(final RectF rectF);
}
