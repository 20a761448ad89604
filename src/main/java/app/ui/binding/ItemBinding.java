package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for an icon, a label and a ShapeTextView action under a LinearLayout root. Every view is
 * stored as passed, and none is checked for null.
 */
public final class ItemBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView icon;
    public final ShapeTextView actionButton;
    public final TextView label;

    public ItemBinding(LinearLayout rootLayout, ImageView icon, ShapeTextView actionButton, TextView label) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.actionButton = actionButton;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
