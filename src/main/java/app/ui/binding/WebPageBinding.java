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
 * title and icon.
 */
public final class WebPageBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView icon;
    public final TextView titleText;
    public final WebView webView;

    public WebPageBinding(LinearLayout rootLayout, ImageView icon, TextView titleText, WebView webView) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    public static WebPageBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dq_br_activity_webview, null, false);
        return new WebPageBinding((LinearLayout) view, view.findViewById(R.id.iv_title_back), view.findViewById(R.id.tv_title_name), view.findViewById(R.id.wv_webview));
    }
}
