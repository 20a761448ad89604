package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ProgressBar inside a RelativeLayout root. getRoot exposes only the root.
 */
public final class ProgressBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ProgressBar progressBar;

    public ProgressBinding(RelativeLayout rootLayout, ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
