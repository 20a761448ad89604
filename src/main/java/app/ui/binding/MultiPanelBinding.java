package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Four panels of mixed types. panelB is a plain LinearLayout, while panelA, panelC and panelD are
 * ShapeRelativeLayouts, so only those three can go where a ShapeRelativeLayout is required.
 */
public final class MultiPanelBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView icon;
    public final ShapeRelativeLayout panelA;
    public final LinearLayout panelB;
    public final ShapeRelativeLayout panelC;
    public final ShapeRelativeLayout panelD;
    public final TextView label;
    public final ShapeTextView actionButton;

    public MultiPanelBinding(LinearLayout rootLayout, ImageView icon, ShapeRelativeLayout panelA, LinearLayout panelB, ShapeRelativeLayout panelC, ShapeRelativeLayout panelD, TextView label, ShapeTextView actionButton) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.panelD = panelD;
        this.label = label;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
