/*
 * Controls how a BrDefaultPageFragment's WebView navigates and fetches resources. Navigation stays
 * inside the WebView only for http-prefixed URLs. Image requests get empty responses while the
 * fragment's blockNetworkImage flag is on. Each started page's URL is written to the card and
 * checked against the marks, and about:blank resets the fragment to its default page.
 */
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
        Uri uri;
        // A null request or URL becomes an empty string, which matches no prefix and so returns
        // true.
        String url = (request == null || (uri = request.getUrl()) == null) ? null : uri.toString();
        if (url == null) {
            url = "";
        }
        // Returning true keeps the WebView from loading the URL. The two listed prefixes and any
        // non-http scheme are stopped, and an http or https URL is stopped only when image
        // blocking is on and it ends in .jpg or .png.
        if (url.startsWith("baidu") ||
                url.startsWith("snssdk32://detail")) return true;
        if (url.startsWith("http")) {
            return fragment.blockNetworkImage && (url.endsWith(".jpg") ||
                    url.endsWith(".png"));
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        super.onPageStarted(view, url, bitmap);
        fragment.getCardViewModel().updateWebUrl(fragment.getBookId(), url == null ? "" : url);
        ((DqWebBookViewModel) fragment.webBookViewModel.getValue()).checkIsMarked(url == null ? "" : url);
        if (url != null && url.contains("about:blank")) {
            fragment.resetToDefaultPage(false);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (url != null && url.contains("about:blank")) {
            fragment.resetToDefaultPage(false);
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        if (sslErrorHandler != null) {
            // Cancelling ends the load of a page whose certificate check failed.
            sslErrorHandler.cancel();
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Uri uri;
        String url = (webResourceRequest == null || (uri = webResourceRequest.getUrl()) == null) ? null : uri.toString();
        if (url == null) {
            url = "";
        }
        // With blocking on, a request is blocked if it ends in .jpg, .jpeg, .png, .gif or
        // /favicon.ico, or if it contains .img and ends in .js, as a path like /a.img/b.js does.
        if (!fragment.blockNetworkImage || (!url.endsWith(".jpg") &&
                !url.endsWith(".jpeg") &&
                !url.endsWith(".png") &&
                !url.endsWith(".gif") &&
                (!url.contains(".img") ||
                        !url.endsWith(".js")) &&
                !url.endsWith("/favicon.ico"))) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
        // Blocked images get an empty response
        return new WebResourceResponse("image/png", null, null);
    }
}
