/*
 * Binds the dq_br_activity_web_sit layout: a back icon, a RecyclerView and a TextView under a
 * LinearLayout root, looked up by id in inflate and exposed as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennetia.dqbrowser.R;

public final class ListWithLabelBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView ivBack;
    public final RecyclerView rvRecommendWebSit;
    public final TextView tvBrowserSit;

    public ListWithLabelBinding(LinearLayout rootLayout, ImageView ivBack, RecyclerView rvRecommendWebSit, TextView tvBrowserSit) {
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.rvRecommendWebSit = rvRecommendWebSit;
        this.tvBrowserSit = tvBrowserSit;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    public static ListWithLabelBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root is returned detached.
        View view = inflater.inflate(R.layout.dq_br_activity_web_sit, null, false);
        // findViewById infers each child's type from the constructor parameter, so a view of
        // another type throws ClassCastException, and an absent id yields a null field.
        return new ListWithLabelBinding((LinearLayout) view, view.findViewById(R.id.iv_back), view.findViewById(R.id.rv_recommend_web_sit), view.findViewById(R.id.tv_browser_sit));
    }
}
