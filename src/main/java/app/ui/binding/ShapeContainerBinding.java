package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Wraps a single ShapeLinearLayout, which getRoot returns typed as a plain View.
 */
public final class ShapeContainerBinding implements ViewBinding {
    public final ShapeLinearLayout rootLayout;

    public ShapeContainerBinding(ShapeLinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
