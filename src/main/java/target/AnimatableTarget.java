/*
 * Keeps an image view's animated drawable in step with a lifecycle. Lifecycle start and stop
 * callbacks set a shared started flag, and both these callbacks and drawable swaps call
 * updateAnimation, which starts or stops the shown drawable to match it.
 */
package target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class AnimatableTarget implements DefaultLifecycleObserver, AnimationHost {

	/**
	 * True between lifecycle start and stop; it decides whether a newly shown drawable animates.
	 */
	public boolean started;

	/** Starts or stops the shown drawable's animation to match the lifecycle state. */
	public final void updateAnimation() {
		Animatable animatable;
		// Casts itself to ImageViewTarget, so this only works when the instance is that subclass.
		Drawable drawable = ((ImageViewTarget) this).view.getDrawable();
		if (drawable instanceof Animatable) {
			animatable = (Animatable) drawable;
		} else {
			animatable = null;
		}

		if (animatable == null) {
			return;
		}

		if (started) {
			animatable.start();
		} else {
			animatable.stop();
		}
	}

	public final void setDrawable(Drawable drawable) {
		ImageView view = ((ImageViewTarget) this).view;
		Drawable current = view.getDrawable();

		Animatable animatable;
		if (current instanceof Animatable) {
			animatable = (Animatable) current;
		} else {
			animatable = null;
		}
		if (animatable != null) {
			// Stops the outgoing drawable first so it does not keep animating after it is
			// replaced.
			animatable.stop();
		}

		view.setImageDrawable(drawable);

		// Starts the new drawable only if the lifecycle is currently started.
		updateAnimation();
	}

	@Override
	public final void onStart(LifecycleOwner owner) {
		started = true;
		updateAnimation();
	}

	@Override
	public final void onStop(LifecycleOwner owner) {
		started = false;
		updateAnimation();
	}
}
