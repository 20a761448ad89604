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
    public final TextView titleA;
    public final TextView titleB;
    public final TextView titleC;
    public final RelativeLayout panel;
    public final ShapeLinearLayout shapeBar;
    public final RecyclerView listA;
    public final RecyclerView listB;
    public final ShapeTextView button1;
    public final ShapeTextView button2;

    /**
     * Takes ten views in field order. Titles, lists and buttons share types in groups, so two
     * swapped arguments of the same type still compile and only bind the wrong view at runtime.
     */
    public ShapeDetailBinding(RelativeLayout rootLayout, TextView titleA, TextView titleB, TextView titleC, RelativeLayout panel, ShapeLinearLayout shapeBar, RecyclerView listA, RecyclerView listB, ShapeTextView button1, ShapeTextView button2) {
        this.rootLayout = rootLayout;
        this.titleA = titleA;
        this.titleB = titleB;
        this.titleC = titleC;
        this.panel = panel;
        this.shapeBar = shapeBar;
        this.listA = listA;
        this.listB = listB;
        this.button1 = button1;
        this.button2 = button2;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
