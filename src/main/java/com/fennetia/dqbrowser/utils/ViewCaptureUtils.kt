/*
 * Renders a View into a new ARGB_8888 bitmap.
 */
package com.fennetia.dqbrowser.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ViewCaptureUtils {
    /**
     * Draws the view as it is laid out into a new bitmap of its size (at least one pixel).
     */
    @JvmStatic
    fun captureView(view: View): Bitmap {
        // A view of width 0 still yields a 1-pixel-wide bitmap, since createBitmap rejects sizes
        // of zero.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
