package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for the main page. It holds a search input, WebView, progress bar, three lists and many
 * panels, icons and labels under a RelativeLayout root.
 */
public final class MainPageBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final EditText searchInput;
    public final FrameLayout frameContainer;
    public final ImageView iconA;
    public final ImageView iconB;
    public final ImageView iconC;
    public final ImageView iconD;
    /**
     * Typed as a plain View, so any kind of view passed here compiles.
     */
    public final View divider;
    public final ImageView iconE;
    public final ImageView iconF;
    public final RelativeLayout panelA;
    public final ShapeLinearLayout shapeBarA;
    public final RelativeLayout panelB;
    public final RelativeLayout panelC;
    public final ShapeLinearLayout shapeBarB;
    public final RelativeLayout panelD;
    public final LinearLayout linearPanel;
    public final RelativeLayout panelE;
    public final ProgressBar progressBar;
    public final RecyclerView listA;
    public final RecyclerView listB;
    public final RecyclerView listC;
    public final TextView titleA;
    public final ShapeTextView buttonA;
    public final TextView labelA;
    public final TextView labelB;
    public final ShapeTextView buttonB;
    public final TextView labelC;
    public final TextView labelD;
    public final TextView labelE;
    public final TextView labelF;
    public final WebView webView;

    /**
     * The 32 parameters follow field declaration order. Runs of same-typed views compile in any
     * order: iconA to iconF, panelA to panelE, listA to listC, and titleA with labelA to labelF.
     * The same holds for shapeBarA and shapeBarB, and for buttonA and buttonB. A swapped argument
     * therefore shows up only at runtime, as the wrong view bound.
     */
    public MainPageBinding(RelativeLayout rootLayout, EditText searchInput, FrameLayout frameContainer, ImageView iconA, ImageView iconB, ImageView iconC, ImageView iconD, View divider, ImageView iconE, ImageView iconF, RelativeLayout panelA, ShapeLinearLayout shapeBarA, RelativeLayout panelB, RelativeLayout panelC, ShapeLinearLayout shapeBarB, RelativeLayout panelD, LinearLayout linearPanel, RelativeLayout panelE, ProgressBar progressBar, RecyclerView listA, RecyclerView listB, RecyclerView listC, TextView titleA, ShapeTextView buttonA, TextView labelA, TextView labelB, ShapeTextView buttonB, TextView labelC, TextView labelD, TextView labelE, TextView labelF, WebView webView) {
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.frameContainer = frameContainer;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.iconD = iconD;
        this.divider = divider;
        this.iconE = iconE;
        this.iconF = iconF;
        this.panelA = panelA;
        this.shapeBarA = shapeBarA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.shapeBarB = shapeBarB;
        this.panelD = panelD;
        this.linearPanel = linearPanel;
        this.panelE = panelE;
        this.progressBar = progressBar;
        this.listA = listA;
        this.listB = listB;
        this.listC = listC;
        this.titleA = titleA;
        this.buttonA = buttonA;
        this.labelA = labelA;
        this.labelB = labelB;
        this.buttonB = buttonB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
