package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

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
}
