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
    public final LinearLayout container;
    public final RecyclerView list;
    public final ShapeTextView actionA;
    public final ShapeTextView actionC;
    public final ShapeTextView actionB;
    public final TextView label;

    /**
     * Parameters come in the order actionA, actionC, actionB. All three are ShapeTextView, so a
     * caller passing them as A, B, C gets actionB and actionC swapped.
     */
    public ListActionBinding(RelativeLayout rootLayout, LinearLayout container, RecyclerView list, ShapeTextView actionA, ShapeTextView actionC, ShapeTextView actionB, TextView label) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.list = list;
        this.actionA = actionA;
        this.actionB = actionB;
        this.actionC = actionC;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
