package app.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

/**
 * Draws 12 bars spaced 30° apart, with alpha rising around the circle, and turns them in whole 30°
 * steps.
 */
public final class SpinnerDrawable extends ColoredDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

	public final Path path;
	public final ValueAnimator animator;

	// Cached bounds, used to invalidate the computed path below.
	public int lastWidth = 0;
	public int lastHeight = 0;

	public int rotation = 0;

	public SpinnerDrawable() {
		path = new Path();
		// The range 30 to 3600 over 10000 ms is ten turns, so one turn per second. A null
		// interpolator makes it linear.
		animator = ValueAnimator.ofInt(30, 3600);
		animator.setDuration(10000);
		animator.setInterpolator(null);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(ValueAnimator.RESTART);
	}

	@Override
	public final void draw(final Canvas canvas) {
		// Get drawable bounds.
		final Rect bounds = getBounds();

		final int width = bounds.width();
		final int height = bounds.height();

		// Bar radius: 1/22 of the width, at least 1 px.
		final float radius = Math.max(1, (float) width / 22);

		// Update the path if the bounds have changed.
		if (lastWidth != width || lastHeight != height) {
			path.reset();
			final float x0 = (float) width - radius;
			final float y0 = (float) height / 2;
			path.addCircle(x0, y0, radius, Path.Direction.CW);
			// Example: width 220 gives radius 10, x0 210 and x2 170, so a bar spans x 160 to 220
			// with its caps.
			final float x2 = (float) width - 5 * radius;
			path.addRect(x2, y0 - radius, x0, y0 + radius, Path.Direction.CW);
			path.addCircle(x2, y0, radius, Path.Direction.CW);
			lastWidth = width;
			lastHeight = height;
		}

		// Rotate the canvas around the center of the drawable bounds.
		canvas.save();
		canvas.rotate((float) rotation, (float) width / 2, (float) height / 2);

		for (int i = 0; i < 12; ++i) {
			// Alpha grows by 17 per bar, from 68 up to 255 for the last.
			paint.setAlpha(17 * (i + 4));
			// The rotations add up, so bar i lands at rotation + 30 × (i + 1).
			canvas.rotate(30, (float) width / 2, (float) height / 2);
			canvas.drawPath(path, paint);
		}

		// Undoes all thirteen rotations together.
		canvas.restore();
	}

	@Override
	public final void onAnimationUpdate(final ValueAnimator animation) {
		// Update the rotation value.
		// Snap the rotation value to intervals of 30°.
		rotation = ((Integer) animation.getAnimatedValue() / 30) * 30;

		// Redraw the drawable.
		invalidateSelf();
	}

	@Override
	public final void start() {
		// Ensure the animator is not already running.
		if (!animator.isRunning()) {
			// Add the update listener and start.
			animator.addUpdateListener(this);
			animator.start();
		}
	}

	@Override
	public final void stop() {
		// Ensure the animator is running.
		if (animator.isRunning()) {
			// Remove the update listener and stop.
			animator.removeAllListeners();
			animator.removeAllUpdateListeners();
			animator.cancel();
		}
	}

	@Override
	public final boolean isRunning() {
		return animator.isRunning();
	}
}
