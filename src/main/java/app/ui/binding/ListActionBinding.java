/*
 * Holds a RelativeLayout root with a LinearLayout bar, one RecyclerView, three ShapeTextView
 * buttons and a TextView. There is no inflate method, so every view reaches the binding only
 * through the constructor, and getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

public final class ListActionBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final LinearLayout layoutHandle;
    public final RecyclerView rvHistoryWebSit;
    public final ShapeTextView tvCancel;
    public final ShapeTextView tvEdit;
    public final ShapeTextView tvDeleteHistory;
    public final TextView tvSelectAll;

    /**
     * tvCancel, tvEdit and tvDeleteHistory are all ShapeTextViews, so two of them swapped still
     * compile and only bind the wrong view at runtime.
     */
    public ListActionBinding(RelativeLayout rootLayout, LinearLayout layoutHandle, RecyclerView rvHistoryWebSit, ShapeTextView tvCancel, ShapeTextView tvEdit, ShapeTextView tvDeleteHistory, TextView tvSelectAll) {
        this.rootLayout = rootLayout;
        this.layoutHandle = layoutHandle;
        this.rvHistoryWebSit = rvHistoryWebSit;
        this.tvCancel = tvCancel;
        // tvDeleteHistory is assigned before tvEdit, opposite to the parameter order; each goes to
        // its own field, so the order changes nothing.
        this.tvDeleteHistory = tvDeleteHistory;
        this.tvEdit = tvEdit;
        this.tvSelectAll = tvSelectAll;
    }

    @Override
    public View getRoot() {
        // Returns the first constructor argument as given.
        return this.rootLayout;
    }
}
