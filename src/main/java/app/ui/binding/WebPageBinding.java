/*
 * Binds the dq_br_activity_webview layout: a LinearLayout root with a back icon, a title TextView
 * and a WebView, found by id in inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fennetia.dqbrowser.R;

/**
 * This class never loads, pauses or destroys the WebView. It only stores the reference next to the
 * title and back icon.
 */
public final class WebPageBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView ivTitleBack;
    public final TextView tvTitleName;
    public final WebView wvWebview;

    public WebPageBinding(LinearLayout rootLayout, ImageView ivTitleBack, TextView tvTitleName, WebView wvWebview) {
        this.rootLayout = rootLayout;
        this.ivTitleBack = ivTitleBack;
        this.tvTitleName = tvTitleName;
        this.wvWebview = wvWebview;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    public static WebPageBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is returned detached for the caller to attach.
        View view = inflater.inflate(R.layout.dq_br_activity_webview, null, false);
        // The WebView is created along with the layout here; an absent wv_webview id leaves
        // wvWebview null, and a view of another type throws ClassCastException.
        return new WebPageBinding((LinearLayout) view, view.findViewById(R.id.iv_title_back), view.findViewById(R.id.tv_title_name), view.findViewById(R.id.wv_webview));
    }
}
