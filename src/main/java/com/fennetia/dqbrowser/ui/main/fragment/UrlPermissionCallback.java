/*
 * Closes the fragment's permission popup on both grant and denial. On a permanent denial it keeps
 * a count under "denyCount" in MMKV and may open the camera permission settings. loadUrl
 * separately loads an address into the fragment's WebView and then closes the search panel.
 */
package com.fennetia.dqbrowser.ui.main.fragment;

import com.fennetia.dqbrowser.storage.DqRequestPermissionPreference;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.ui.motion.SlidingHeaderController;

public final class UrlPermissionCallback implements OnPermissionCallback {
    public final BrDefaultPageFragment fragment;

    public UrlPermissionCallback(BrDefaultPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        SlidingHeaderController popup = fragment.permissionPopup;
        if (popup != null) {
            popup.hide();
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
        SlidingHeaderController popup = fragment.permissionPopup;
        if (popup != null) {
            popup.hide();
        }
        if (never) {
            // The first permanent denial is only counted; later ones open the permission settings
            DqRequestPermissionPreference preference = DqRequestPermissionPreference.getInstance();
            int count = 0;
            Number defaultCount = 0;
            MMKV mmkv = preference.store;
            Integer stored;
            if (defaultCount != null) {
                stored = mmkv.decodeInt("denyCount", defaultCount.intValue());
            } else {
                stored = mmkv.decodeInt("denyCount");
            }
            if (stored != null) {
                count = stored;
            }
            // A stored 0 is raised to 1 and saved. Nothing writes the count again, so every later
            // permanent denial reads 1 and reaches the settings call.
            if (count == 0) {
                count++;
                DqRequestPermissionPreference.getInstance().store.encode("denyCount", count);
                return;
            }
            XXPermissions.startPermissionActivity(fragment.requireActivity(), new String[]{"android.permission.CAMERA"});
        }
    }

    public void loadUrl(String url) {
        // Copies the fragment's blockNetworkImage flag into the WebView settings before each load,
        // matching the flag BrWebViewClient checks.
        BrDefaultPageFragment.getBinding(fragment).wvWebView.getSettings().setBlockNetworkImage(fragment.blockNetworkImage);
        fragment.binding.wvWebView.clearHistory();
        if (!url.startsWith("http")) {
            url = "http://".concat(url);
            fragment.binding.wvWebView.loadUrl(url);
        } else {
            fragment.binding.wvWebView.loadUrl(url);
        }
        fragment.toggleSearchPanel(false);
    }
}
