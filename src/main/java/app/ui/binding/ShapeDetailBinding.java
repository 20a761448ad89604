/*
 * Holds a RelativeLayout root with three TextView buttons, an inner RelativeLayout, a
 * ShapeLinearLayout tab bar, two RecyclerViews and two ShapeTextView tabs. There is no inflate
 * method; views arrive only through the constructor, are stored unchanged and are not
 * null-checked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ShapeDetailBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final TextView btnAdd;
    public final TextView btnBack;
    public final TextView btnDeleteAll;
    /**
     * panel and rootLayout share the RelativeLayout type, so the constructor accepts them swapped
     * without a compile error.
     */
    public final RelativeLayout panel;
    public final ShapeLinearLayout layoutTopTab;
    public final RecyclerView rvBookInfo;
    public final RecyclerView rvBookPrivate;
    public final ShapeTextView tvTabNormal;
    public final ShapeTextView tvTabPrivate;

    /**
     * The three buttons, the two RecyclerViews and the two tab views each form a same-typed run
     * whose order only position fixes.
     */
    public ShapeDetailBinding(RelativeLayout rootLayout, TextView btnAdd, TextView btnBack, TextView btnDeleteAll, RelativeLayout panel, ShapeLinearLayout layoutTopTab, RecyclerView rvBookInfo, RecyclerView rvBookPrivate, ShapeTextView tvTabNormal, ShapeTextView tvTabPrivate) {
        this.rootLayout = rootLayout;
        this.btnAdd = btnAdd;
        this.btnBack = btnBack;
        this.btnDeleteAll = btnDeleteAll;
        this.panel = panel;
        this.layoutTopTab = layoutTopTab;
        this.rvBookInfo = rvBookInfo;
        this.rvBookPrivate = rvBookPrivate;
        this.tvTabNormal = tvTabNormal;
        this.tvTabPrivate = tvTabPrivate;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
