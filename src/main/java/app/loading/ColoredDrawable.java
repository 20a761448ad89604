package app.loading;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A base {@link Drawable} that draws with a single filled, anti-aliased {@link Paint}.
 */
public abstract class ColoredDrawable extends Drawable {

	/**
	 * The {@link Paint} object that is responsible for drawing.
	 */
	public final Paint paint;

	public ColoredDrawable() {
		paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		// Opaque grey until setColorValue is called.
		paint.setColor(0xffaaaaaa);
	}

	/**
	 * Applies the color filter to the drawing paint.
	 */
	@Override
	public final void setColorFilter(final ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}

	public final void setColorValue(int color) {
		// setColor also replaces the alpha, overriding any earlier setAlpha.
		paint.setColor(color);
	}

	@Override
	public final int getOpacity() {
		// Use TRANSLUCENT by default.
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public final void setAlpha(final int alpha) {
		// SpinnerDrawable.draw resets the alpha for each bar, so this does not last there.
		paint.setAlpha(alpha);
	}
}
