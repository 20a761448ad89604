/*
 * Image target that holds the view whose drawable is animated. Two targets are equal when they
 * wrap the same view, and the hash comes from that view.
 */
package target;

import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.internal.Intrinsics;

/** Animatable target implementation for {@link ImageView}s. */
public final class ImageViewTarget extends AnimatableTarget {

	public final ImageView view;

	/**
	 * The rounded image view is stored as a plain ImageView for the base class to use.
	 */
	public ImageViewTarget(RoundedImageView view) {
		this.view = view;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Compares the wrapped views, so separate targets for one view are equal.
		return other instanceof ImageViewTarget
			&& Intrinsics.areEqual(view, ((ImageViewTarget) other).view);
	}

	@Override
	public final int hashCode() {
		return view.hashCode();
	}
}
