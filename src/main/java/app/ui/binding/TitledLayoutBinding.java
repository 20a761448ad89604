/*
 * Holds a LinearLayout root and one TextView plus a caller-supplied viewType; getRoot and
 * getLayout return the same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TitledLayoutBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int viewType;
    public final LinearLayout rootLayout;
    public final TextView label;

    public TitledLayoutBinding(LinearLayout rootLayout, TextView label, int viewType) {
        this.viewType = viewType;
        this.rootLayout = rootLayout;
        this.label = label;
    }

    /**
     * Same object as getRoot, typed as LinearLayout so callers need no cast.
     */
    public LinearLayout getLayout() {
        return this.rootLayout;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
