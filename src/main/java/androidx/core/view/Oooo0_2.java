package androidx.core.view;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

public abstract class Oooo0_2 {
    public static void OooOOOO(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    /**
     * Removes rect from the current clip, so later drawing on this canvas skips that area.
     */
    public static void OooOOOo(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }
}
