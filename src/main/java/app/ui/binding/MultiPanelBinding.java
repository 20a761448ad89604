/*
 * Binds the dq_br_activity_setting layout: a LinearLayout root with a back icon, four panel
 * layouts and two text views. inflate resolves every child by id in one expression and passes the
 * results straight to the constructor, and getRoot returns the root.
 */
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
 * Four panels of mixed types. layoutAccountManage is a plain LinearLayout, while layoutAbout,
 * layoutContactUs and layoutSearchSetting are ShapeRelativeLayouts.
 */
public final class MultiPanelBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView ivBack;
    public final ShapeRelativeLayout layoutAbout;
    public final LinearLayout layoutAccountManage;
    public final ShapeRelativeLayout layoutContactUs;
    public final ShapeRelativeLayout layoutSearchSetting;
    /**
     * tvCancelAccount is a plain TextView and tvLoginOut a ShapeTextView, so each findViewById
     * call below is cast to its own type.
     */
    public final TextView tvCancelAccount;
    public final ShapeTextView tvLoginOut;

    public MultiPanelBinding(LinearLayout rootLayout, ImageView ivBack, ShapeRelativeLayout layoutAbout, LinearLayout layoutAccountManage, ShapeRelativeLayout layoutContactUs, ShapeRelativeLayout layoutSearchSetting, TextView tvCancelAccount, ShapeTextView tvLoginOut) {
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.layoutAbout = layoutAbout;
        this.layoutAccountManage = layoutAccountManage;
        this.layoutContactUs = layoutContactUs;
        this.layoutSearchSetting = layoutSearchSetting;
        this.tvCancelAccount = tvCancelAccount;
        this.tvLoginOut = tvLoginOut;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    public static MultiPanelBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root comes back detached for the caller to attach.
        View view = inflater.inflate(R.layout.dq_br_activity_setting, null, false);
        // Each lookup is typed by its constructor slot, so layout_account_manage must be a
        // LinearLayout and the other three panels ShapeRelativeLayouts, or the call throws
        // ClassCastException; an absent id leaves a null field.
        return new MultiPanelBinding((LinearLayout) view, view.findViewById(R.id.iv_back), view.findViewById(R.id.layout_about), view.findViewById(R.id.layout_account_manage), view.findViewById(R.id.layout_contact_us), view.findViewById(R.id.layout_search_setting), view.findViewById(R.id.tv_cancel_account), view.findViewById(R.id.tv_login_out));
    }
}
