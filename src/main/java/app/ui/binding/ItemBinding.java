package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for a site icon, its text badge and its name under a LinearLayout root. Every view is
 * stored as passed, and none is checked for null.
 */
public final class ItemBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView ivWebIcon;
    public final ShapeTextView stvWebIconTxt;
    public final TextView tvWebName;

    public ItemBinding(LinearLayout rootLayout, ImageView ivWebIcon, ShapeTextView stvWebIconTxt, TextView tvWebName) {
        this.rootLayout = rootLayout;
        this.ivWebIcon = ivWebIcon;
        this.stvWebIconTxt = stvWebIconTxt;
        this.tvWebName = tvWebName;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
