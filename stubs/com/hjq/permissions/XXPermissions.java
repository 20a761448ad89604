// Stand-in for the XXPermissions library (not served here): the members that the app calls. A
// request reports the permissions that the platform holds as granted, the others as denied
// (never again, when the platform offers no rationale for any of them), and asks the platform for
// the denied ones; the settings page is the app's details screen.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Fragment fragment;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            boolean held = ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
            (held ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = true;
            for (String permission : denied) {
                never &= !fragment.shouldShowRequestPermissionRationale(permission);
            }
            fragment.requestPermissions(denied.toArray(new String[0]), 0);
            // Here onDenied is called right after asking, before any answer comes back, and never
            // is worked out beforehand; XXPermissions waits for the user's answer in the system
            // dialog before it reports.
            callback.onDenied(denied, never);
        }
    }

    public static void startPermissionActivity(Activity activity, String... permissions) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
