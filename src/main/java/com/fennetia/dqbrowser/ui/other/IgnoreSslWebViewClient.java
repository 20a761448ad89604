/*
 * Cancels the pending page load whenever the WebView reports an SSL certificate error, and does
 * nothing when no handler is given.
 */
package com.fennetia.dqbrowser.ui.other;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class IgnoreSslWebViewClient extends WebViewClient {

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书有误时取消加载
        if (handler != null) {
            handler.cancel();
        }
    }
}
