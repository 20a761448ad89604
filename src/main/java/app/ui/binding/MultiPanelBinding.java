package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fennetia.dqbrowser.R;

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

    public static MultiPanelBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dq_br_activity_setting, null, false);
        return new MultiPanelBinding((LinearLayout) view, view.findViewById(R.id.iv_back), view.findViewById(R.id.layout_about), view.findViewById(R.id.layout_account_manage), view.findViewById(R.id.layout_contact_us), view.findViewById(R.id.layout_search_setting), view.findViewById(R.id.tv_cancel_account), view.findViewById(R.id.tv_login_out));
    }
}
