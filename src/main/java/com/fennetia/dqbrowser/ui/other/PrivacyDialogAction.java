package com.fennetia.dqbrowser.ui.other;

import callback.DialogCallback;

import com.fennetia.dqbrowser.storage.DqSettingPreference;
import com.fennetia.dqbrowser.ui.main.activity.DqMainActivity;
import com.fennetia.dqbrowser.widget.dialog.PrivacyContinueDialog;
import com.fennetia.dqbrowser.widget.dialog.PrivacyDialog;

/**
 * Mode 0 and any other mode take different branches. In mode 0, agree reinitialises the privacy
 * dialog and decline closes the splash. Otherwise agree stores consent and opens the main screen,
 * and decline shows the continue dialog.
 */
public final class PrivacyDialogAction implements DialogCallback {


    public final int mode;
    public final  BrSplashActivity activity;

    @Override
    public final void onAgree() {

        int i = mode;
        BrSplashActivity m = activity;
        if (i == 0) {
            int ZERO_VALUE = BrSplashActivity.ZERO_VALUE;
            PrivacyDialog.initView(((PrivacyDialog) m.privacyDialog.getValue()));
        } else {
            ((DqSettingPreference) DqSettingPreference.instance.getValue()).store.putString("agreePrivacy");
            int ZERO_VALUE = BrSplashActivity.ZERO_VALUE;
            DqMainActivity.Companion.start(m);
            m.finish();
        }

    }

    @Override
    public final void onDecline() {

        int i = mode;
        BrSplashActivity m = activity;
        if (i == 0) {
            m.finish();
                    } else {
            ((PrivacyContinueDialog) m.privacyContinueDialog.getValue()).show();
        }

    }

    public PrivacyDialogAction(BrSplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
