/*
 * Binds the dq_br_activity_browser_search_setting layout; inflate looks up two children by id and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.fennetia.dqbrowser.R;

import com.hjq.shape.layout.ShapeRecyclerView;

/**
 * Binding for a back icon and a ShapeRecyclerView under a LinearLayout root. Views are stored as
 * passed, with no null checks.
 */
public final class ShapeRecyclerBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView ivBack;
    public final ShapeRecyclerView rvSearchType;

    public ShapeRecyclerBinding(LinearLayout rootLayout, ImageView ivBack, ShapeRecyclerView rvSearchType) {
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.rvSearchType = rvSearchType;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    public static ShapeRecyclerBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent, so the caller must attach the root before it is shown.
        View view = inflater.inflate(R.layout.dq_br_activity_browser_search_setting, null, false);
        // rv_search_type must resolve to a ShapeRecyclerView or the inferred cast throws
        // ClassCastException; an absent id is stored as null.
        return new ShapeRecyclerBinding((LinearLayout) view, view.findViewById(R.id.iv_back), view.findViewById(R.id.rv_search_type));
    }
}
