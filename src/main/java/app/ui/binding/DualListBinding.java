/*
 * Wraps the views of the dq_br_activity_about layout: a LinearLayout root holding a back icon, two
 * RelativeLayout rows and two text views. inflate builds the tree and looks up each child by id,
 * and getRoot hands back the root for the caller to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fennetia.dqbrowser.R;

public final class DualListBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView ivBack;
    public final RelativeLayout layoutPrivacy;
    public final RelativeLayout layoutProtocol;
    public final TextView tvBeiAn;
    public final TextView tvVersion;

    public DualListBinding(LinearLayout rootLayout, ImageView ivBack, RelativeLayout layoutPrivacy, RelativeLayout layoutProtocol, TextView tvBeiAn, TextView tvVersion) {
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutProtocol = layoutProtocol;
        this.tvBeiAn = tvBeiAn;
        this.tvVersion = tvVersion;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    public static DualListBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root detached.
        View view = inflater.inflate(R.layout.dq_br_activity_about, null, false);
        // Each findViewById result is stored as found, so an absent id leaves that field null, and
        // the root cast throws ClassCastException if the layout's top element is not a
        // LinearLayout.
        return new DualListBinding((LinearLayout) view, view.findViewById(R.id.iv_back), view.findViewById(R.id.layout_privacy), view.findViewById(R.id.layout_protocol), view.findViewById(R.id.tv_bei_an), view.findViewById(R.id.tv_version));
    }
}
