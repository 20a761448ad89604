/*
 * Holds the views of a screen built around a WebView: an EditText, a FrameLayout, a ProgressBar,
 * three RecyclerViews and many image, text and layout views under a RelativeLayout root. There is
 * no inflate method, so the views reach the binding only through the constructor, in field order,
 * and each stays fixed for the binding's lifetime. getRoot returns the RelativeLayout root.
 */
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

public final class MainPageBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final EditText etWebSearch;
    /**
     * flVideo is the only FrameLayout parameter, so passing an EditText or ImageView in its slot
     * fails to compile.
     */
    public final FrameLayout flVideo;
    public final ImageView ivDeleteSearch;
    public final ImageView ivGoHome;
    public final ImageView ivMenu;
    public final ImageView ivNextWeb;
    /**
     * Declared as plain View, unlike the ImageView fields around it, so the constructor accepts
     * any view type for it.
     */
    public final View ivPreView;
    public final ImageView ivSetting;
    public final ImageView ivWebIcon;
    public final RelativeLayout layoutChangeWeb;
    public final ShapeLinearLayout layoutDefaultContent;
    public final RelativeLayout layoutDefaultView;
    public final RelativeLayout layoutHistory;
    public final ShapeLinearLayout layoutTopSearch;
    public final RelativeLayout layoutWeb;
    public final LinearLayout layoutWebBottomMenu;
    public final RelativeLayout layoutWebMenu;
    public final ProgressBar progressBar;
    public final RecyclerView rvSearchHistory;
    public final RecyclerView rvSuggestSearch;
    public final RecyclerView rvWebSit;
    public final TextView tvActionSearch;
    public final ShapeTextView tvCardNum;
    public final TextView tvGoSearch;
    public final TextView tvWebCar;
    public final ShapeTextView tvWebCardNum;
    public final TextView tvWebHot;
    public final TextView tvWebMovie;
    public final TextView tvWebNovel;
    public final TextView tvWebTeleplay;
    /**
     * Only the WebView reference is kept; nothing in this class loads pages, pauses or destroys
     * it.
     */
    public final WebView wvWebView;

    /**
     * The 32 parameters follow field declaration order, named after the view ids they bind. Runs
     * of same-typed views compile in any order (the image views, the relative layouts, the lists,
     * the text views, the two shape bars and the two count buttons), so a swapped argument shows
     * up only at runtime, as the wrong view bound.
     */
    public MainPageBinding(RelativeLayout rootLayout, EditText etWebSearch, FrameLayout flVideo, ImageView ivDeleteSearch, ImageView ivGoHome, ImageView ivMenu, ImageView ivNextWeb, View ivPreView, ImageView ivSetting, ImageView ivWebIcon, RelativeLayout layoutChangeWeb, ShapeLinearLayout layoutDefaultContent, RelativeLayout layoutDefaultView, RelativeLayout layoutHistory, ShapeLinearLayout layoutTopSearch, RelativeLayout layoutWeb, LinearLayout layoutWebBottomMenu, RelativeLayout layoutWebMenu, ProgressBar progressBar, RecyclerView rvSearchHistory, RecyclerView rvSuggestSearch, RecyclerView rvWebSit, TextView tvActionSearch, ShapeTextView tvCardNum, TextView tvGoSearch, TextView tvWebCar, ShapeTextView tvWebCardNum, TextView tvWebHot, TextView tvWebMovie, TextView tvWebNovel, TextView tvWebTeleplay, WebView wvWebView) {
        // Each parameter is stored unchanged and none is null-checked; since the fields are final,
        // a null argument stays null for the life of the binding.
        this.rootLayout = rootLayout;
        this.etWebSearch = etWebSearch;
        this.flVideo = flVideo;
        this.ivDeleteSearch = ivDeleteSearch;
        this.ivGoHome = ivGoHome;
        this.ivMenu = ivMenu;
        this.ivNextWeb = ivNextWeb;
        this.ivPreView = ivPreView;
        this.ivSetting = ivSetting;
        this.ivWebIcon = ivWebIcon;
        this.layoutChangeWeb = layoutChangeWeb;
        this.layoutDefaultContent = layoutDefaultContent;
        this.layoutDefaultView = layoutDefaultView;
        this.layoutHistory = layoutHistory;
        this.layoutTopSearch = layoutTopSearch;
        this.layoutWeb = layoutWeb;
        this.layoutWebBottomMenu = layoutWebBottomMenu;
        this.layoutWebMenu = layoutWebMenu;
        this.progressBar = progressBar;
        this.rvSearchHistory = rvSearchHistory;
        this.rvSuggestSearch = rvSuggestSearch;
        this.rvWebSit = rvWebSit;
        this.tvActionSearch = tvActionSearch;
        this.tvCardNum = tvCardNum;
        this.tvGoSearch = tvGoSearch;
        this.tvWebCar = tvWebCar;
        this.tvWebCardNum = tvWebCardNum;
        this.tvWebHot = tvWebHot;
        this.tvWebMovie = tvWebMovie;
        this.tvWebNovel = tvWebNovel;
        this.tvWebTeleplay = tvWebTeleplay;
        this.wvWebView = wvWebView;
    }

    @Override
    public View getRoot() {
        // Returns the stored root; the binding does not check that the other views are its
        // descendants.
        return this.rootLayout;
    }
}
