/*
 * Holds a ShapeRelativeLayout root with a ShapeTextView and two TextViews, plus an int viewType
 * given by the caller. getRoot returns the root whatever viewType holds.
 */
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
    public final ShapeTextView stvAddIndex;
    public final TextView tvWebName;
    public final TextView tvWebUrl;

    /**
     * viewType comes last, after the views; tvWebName and tvWebUrl are both TextViews, so swapping
     * them compiles.
     */
    public ShapeLabelBinding(ShapeRelativeLayout rootLayout, ShapeTextView stvAddIndex, TextView tvWebName, TextView tvWebUrl, int viewType) {
        this.viewType = viewType;
        this.rootLayout = rootLayout;
        this.stvAddIndex = stvAddIndex;
        this.tvWebName = tvWebName;
        this.tvWebUrl = tvWebUrl;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
