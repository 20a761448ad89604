/*
 * Binds the activity_login layout: a LinearLayout root with two image views, a ShapeTextView and a
 * TextView. inflate finds each by id and getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fennetia.dqbrowser.R;

import com.hjq.shape.view.ShapeTextView;

public final class ToolbarBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView ivBackIcon;
    public final ImageView ivCheckAgree;
    public final ShapeTextView tvPhoneLogin;
    public final TextView tvPrivacyProtocol;

    public ToolbarBinding(LinearLayout rootLayout, ImageView ivBackIcon, ImageView ivCheckAgree, ShapeTextView tvPhoneLogin, TextView tvPrivacyProtocol) {
        this.rootLayout = rootLayout;
        this.ivBackIcon = ivBackIcon;
        this.ivCheckAgree = ivCheckAgree;
        this.tvPhoneLogin = tvPhoneLogin;
        this.tvPrivacyProtocol = tvPrivacyProtocol;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller attaches the returned root.
        View view = inflater.inflate(R.layout.activity_login, null, false);
        // ivBackIcon and ivCheckAgree are both ImageViews, so their ids could be swapped without a
        // compile error; tv_phone_login must be a ShapeTextView or the inferred cast throws.
        return new ToolbarBinding((LinearLayout) view, view.findViewById(R.id.iv_back_icon), view.findViewById(R.id.iv_check_agree), view.findViewById(R.id.tv_phone_login), view.findViewById(R.id.tv_privacy_protocol));
    }
}
