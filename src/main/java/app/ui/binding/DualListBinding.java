package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for two RelativeLayout panels, each with its own TextView label. The constructor stores
 * every view as given and checks none of them for null.
 */
public final class DualListBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView icon;
    public final RelativeLayout firstPanel;
    public final RelativeLayout secondPanel;
    public final TextView firstLabel;
    public final TextView secondLabel;

    public DualListBinding(LinearLayout rootLayout, ImageView icon, RelativeLayout firstPanel, RelativeLayout secondPanel, TextView firstLabel, TextView secondLabel) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
