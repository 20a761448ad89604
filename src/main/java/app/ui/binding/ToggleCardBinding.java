/*
 * Binds one of two card layouts, a LinearLayout or a RelativeLayout variant, chosen by which
 * constructor runs; the constructor records the variant in type and getRoot casts the shared
 * container back by it.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

public final class ToggleCardBinding implements ViewBinding {
    // 0 for the LinearLayout variant, 1 for the RelativeLayout variant
    public final int type;
    public final ViewGroup container;
    public final ImageView statusIcon;
    public final ImageView icon;
    public final View divider;
    public final TextView label;

    /**
     * Here divider comes before label and must be a ShapeTextView; the other constructor takes
     * label first and any View as divider.
     */
    public ToggleCardBinding(LinearLayout container, ImageView statusIcon, ImageView icon, ShapeTextView divider, TextView label) {
        this.type = 0;
        this.container = container;
        this.statusIcon = statusIcon;
        this.icon = icon;
        this.divider = divider;
        this.label = label;
    }

    @Override
    public View getRoot() {
        // Both casts return the same container object; any type other than 0 takes the
        // RelativeLayout cast.
        switch (this.type) {
            case 0:
                return (LinearLayout) this.container;
            default:
                return (RelativeLayout) this.container;
        }
    }

    public ToggleCardBinding(RelativeLayout container, ImageView statusIcon, ImageView icon, TextView label, View divider) {
        this.type = 1;
        this.container = container;
        this.statusIcon = statusIcon;
        this.icon = icon;
        this.label = label;
        this.divider = divider;
    }
}
