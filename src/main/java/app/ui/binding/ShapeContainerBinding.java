/*
 * Wraps the dq_br_activity_main layout, whose root is a ShapeLinearLayout, with no child views
 * bound; getRoot returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fennetia.dqbrowser.R;

import com.hjq.shape.layout.ShapeLinearLayout;

public final class ShapeContainerBinding implements ViewBinding {
    public final ShapeLinearLayout rootLayout;

    public ShapeContainerBinding(ShapeLinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    public static ShapeContainerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and casts the root directly, so a root of another type throws
        // ClassCastException here.
        return new ShapeContainerBinding((ShapeLinearLayout) inflater.inflate(R.layout.dq_br_activity_main, null, false));
    }
}
