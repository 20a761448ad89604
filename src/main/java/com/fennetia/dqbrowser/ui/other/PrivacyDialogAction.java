/*
 * Handles agree and decline for the splash screen's privacy dialogs: mode 0 drives the first
 * dialog, and any other mode drives the follow-up dialog.
 */
package com.fennetia.dqbrowser.ui.other;

import callback.DialogCallback;

import com.fennetia.dqbrowser.storage.DqSettingPreference;
import com.fennetia.dqbrowser.ui.main.activity.DqMainActivity;

public final class PrivacyDialogAction implements DialogCallback {


    public final int mode;
    public final  BrSplashActivity activity;

    @Override
    public final void onAgree() {

        if (mode == 0) {
            activity.getPrivacyDialog().initView();
        } else {
            // Agreement is saved before the main screen starts, then the splash activity finishes
            // so it is not left beneath it.
            DqSettingPreference.getInstance().store.encode("agreePrivacy", true);
            DqMainActivity.Companion.start(activity);
            activity.finish();
        }

    }

    @Override
    public final void onDecline() {

        if (mode == 0) {
            activity.finish();
        } else {
            activity.getPrivacyContinueDialog().show();
        }

    }

    public PrivacyDialogAction(BrSplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
