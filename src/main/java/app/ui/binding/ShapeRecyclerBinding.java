package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.fennetia.dqbrowser.R;

import com.hjq.shape.layout.ShapeRecyclerView;

/**
 * Binding for an icon and a ShapeRecyclerView under a LinearLayout root. Views are stored as
 * passed, with no null checks.
 */
public final class ShapeRecyclerBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView icon;
    public final ShapeRecyclerView recyclerView;

    public ShapeRecyclerBinding(LinearLayout rootLayout, ImageView icon, ShapeRecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    public static ShapeRecyclerBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dq_br_activity_browser_search_setting, null, false);
        return new ShapeRecyclerBinding((LinearLayout) view, view.findViewById(R.id.iv_back), view.findViewById(R.id.rv_search_type));
    }
}
