package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ShapeLabelBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int viewType;
    public final ShapeRelativeLayout rootLayout;
    public final ShapeTextView button;
    public final TextView label1;
    public final TextView label2;

    /**
     * viewType is stored exactly as passed. Nothing here checks it against the views given, so
     * callers keep the two consistent.
     */
    public ShapeLabelBinding(ShapeRelativeLayout rootLayout, ShapeTextView button, TextView label1, TextView label2, int viewType) {
        this.viewType = viewType;
        this.rootLayout = rootLayout;
        this.button = button;
        this.label1 = label1;
        this.label2 = label2;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
