package com.fennetia.dqbrowser.ui.main.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennetia.dqbrowser.db.viewmodel.DqWebBookViewModel;

import kotlin.text.StringsKt;

public final class BrWebViewClient extends WebViewClient {
    public final BrDefaultPageFragment fragment;

    public BrWebViewClient(BrDefaultPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url;
        // A null request or URL becomes "", which falls through to the final return true.
        String url2 = (request == null || (url = request.getUrl()) == null) ? null : url.toString();
        if (url2 == null) {
            url2 = "";
        }
        // Returning true cancels the navigation in the WebView. Every non-http scheme is
        // cancelled.
        if (StringsKt.startsWith(url2, "baidu", false) ||
                StringsKt.startsWith(url2, "snssdk32://detail", false)) return true;
        if (StringsKt.startsWith(url2, "http", false)) {
            return fragment.blockNetworkImage && (StringsKt.endsWith(url2, ".jpg", false) ||
                    StringsKt.endsWith(url2, ".png", false));
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        BrDefaultPageFragment fragment = this.fragment;
        super.onPageStarted(view, url, bitmap);
        // Each page start pushes the URL to the card model and re-checks the marked state. A null
        // URL is sent as "".
        fragment.getCardViewModel().updateWebUrl(fragment.getBookId(), url == null ? "" : url);
        ((DqWebBookViewModel) fragment.webBookViewModel.getValue()).checkIsMarked(url == null ? "" : url);
        boolean isAboutBlank = false;
        if (url != null && StringsKt.contains(url, "about:blank", false)) {
            isAboutBlank = true;
        }
        if (isAboutBlank) {
            fragment.resetToDefaultPage(false);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        boolean aboutBlank;
        BrDefaultPageFragment fragment = this.fragment;
        super.onPageFinished(webView, str);
        if (str != null) {
            aboutBlank = StringsKt.contains(str, "about:blank", false);
        } else {
            aboutBlank = false;
        }
        if (aboutBlank) {
            // about:blank resets to the default page both when it starts and when it finishes
            // loading.
            fragment.resetToDefaultPage(false);
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        if (sslErrorHandler != null) {
            // Every SSL error cancels the load. This class never proceeds past one.
            sslErrorHandler.cancel();
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        String url2 = (webResourceRequest == null || (url = webResourceRequest.getUrl()) == null) ? null : url.toString();
        if (url2 == null) {
            url2 = "";
        }
        // Requests are blocked only while image blocking is on and the URL ends in .jpg, .jpeg,
        // .png, .gif or /favicon.ico. URLs that contain ".img" and end in ".js" are blocked too,
        // for example "cdn/x.img.js".
        if (!fragment.blockNetworkImage || (!StringsKt.endsWith(url2, ".jpg", false) &&
                !StringsKt.endsWith(url2, ".jpeg", false) &&
                !StringsKt.endsWith(url2, ".png", false) &&
                !StringsKt.endsWith(url2, ".gif", false) &&
                (!StringsKt.contains(url2, ".img", false) ||
                        !StringsKt.endsWith(url2, ".js", false)) &&
                !StringsKt.endsWith(url2, "/favicon.ico", false))) {
            // Every other request takes the WebView's normal network path.
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
        // Blocked images get an empty response
        return new WebResourceResponse("image/png", null, null);
    }
}
