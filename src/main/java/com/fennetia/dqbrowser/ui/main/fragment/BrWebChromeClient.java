/*
 * Connects a BrDefaultPageFragment's WebView to its screen. Page progress drives the progress bar,
 * and full-screen video moves the supplied view into flVideo and hides the search and bottom bars.
 * Page titles update the fragment's stored title and URL and its card record. The fragment's
 * customViewCallback links the two full-screen callbacks: onShowCustomView stores it and
 * onHideCustomView calls it if it is set. A titled page is also saved as a history record, but
 * only on the fragment's first page index while firstLoad is set.
 */
package com.fennetia.dqbrowser.ui.main.fragment;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.fennetia.dqbrowser.R;
import com.fennetia.dqbrowser.db.viewmodel.DqHistoryViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;

import app.model.BookRecord;

public final class BrWebChromeClient extends WebChromeClient {
    public final BrDefaultPageFragment fragment;

    public BrWebChromeClient(BrDefaultPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(WebView webview, int progress) {
        super.onProgressChanged(webview, progress);
        // At 100 the bar is hidden, and any lower value shows it and sets its level, so a new load
        // after a finished one brings the bar back.
        if (progress == 100) {
            BrDefaultPageFragment.getBinding(fragment).progressBar.setVisibility(View.GONE);
        } else {
            BrDefaultPageFragment.getBinding(fragment).progressBar.setVisibility(View.VISIBLE);
            BrDefaultPageFragment.getBinding(fragment).progressBar.setProgress(progress);
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        // Entering full screen requests landscape from portrait and portrait from anything else.
        fragment.requireActivity().setRequestedOrientation(fragment.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fragment.binding.flVideo.setVisibility(View.VISIBLE);
        fragment.binding.flVideo.addView(view);
        // Kept so that onHideCustomView can tell the WebView that full screen has ended.
        fragment.customViewCallback = customViewCallback;
        fragment.binding.layoutTopSearch.setVisibility(View.GONE);
        fragment.binding.layoutWebBottomMenu.setVisibility(View.GONE);
        // Full screen gets a transparent status bar with light text, and onHideCustomView restores
        // dark text and fixed colors.
        ImmersionBar immersionBar = ImmersionBar.with(fragment);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        super.onShowCustomView(view, customViewCallback);
    }

    @Override
    public final void onHideCustomView() {
        // The orientation is flipped from the current one, not restored to the one used before full
        // screen.
        fragment.requireActivity().setRequestedOrientation(fragment.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        WebChromeClient.CustomViewCallback customViewCallback = fragment.customViewCallback;
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
        fragment.binding.wvWebView.setVisibility(View.VISIBLE);
        fragment.binding.flVideo.setVisibility(View.INVISIBLE);
        // Emptying the container lets the next full-screen view be added on its own.
        fragment.binding.flVideo.removeAllViews();
        fragment.binding.layoutTopSearch.setVisibility(View.VISIBLE);
        fragment.binding.layoutWebBottomMenu.setVisibility(View.VISIBLE);
        ImmersionBar immersionBar = ImmersionBar.with(fragment);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.color_EFF7FE);
        immersionBar.fitsSystemWindows(true);
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.init();
        super.onHideCustomView();
    }

    @Override
    public final void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
    }

    @Override
    public final void onReceivedTitle(WebView webview, String title) {
        super.onReceivedTitle(webview, title);
        if (title == null) {
            title = "";
        }
        // emptyHint receives the page title and currentKeyword the page URL, each set to an empty
        // string when null.
        fragment.emptyHint = title;
        fragment.currentKeyword = webview != null ? webview.getUrl() : null;
        if (fragment.currentKeyword == null) {
            fragment.currentKeyword = "";
        }
        // A page titled about:blank gets a fixed home-page label instead, and that label, not the
        // raw title, is saved on the card.
        if ("about:blank".equals(fragment.emptyHint)) {
            fragment.emptyHint = "浏览器主页";
        }
        fragment.getCardViewModel().updateWebUrlName(fragment.getBookId(), fragment.emptyHint, (webview == null || (webview.getUrl() == null)) ? "" : webview.getUrl());
        // History is written only for a real URL, meaning not null and not about:blank, while
        // pageIndex is 0 and firstLoad is true.
        if (!(webview == null || webview.getUrl() == null || "about:blank".equals(webview.getUrl())) && fragment.pageIndex == 0 && fragment.firstLoad) {
            BookRecord brHistoryRecord = new BookRecord();
            brHistoryRecord.webTime = System.currentTimeMillis();
            // The time format is the visit time to the minute, with no seconds, in the device's
            // default time zone.
            brHistoryRecord.webTimeFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分").format(brHistoryRecord.webTime);
            // Uses the title after null handling but before the home-label substitution, so a null
            // title saves an empty name.
            brHistoryRecord.webName = title;
            String url = webview.getUrl();
            brHistoryRecord.webUrl = url == null ? "" : url;
            ((DqHistoryViewModel) fragment.historyViewModel.getValue()).insertWebHistory(brHistoryRecord);
        }
    }
}
