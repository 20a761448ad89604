package com.fennetia.dqbrowser.ui.main.fragment;

import callback.WebCardCallback;
import app.model.CachedImage;

public final class CardInfoCallback implements WebCardCallback {
    public final DqCardFragment fragment;
    public final int mode;

    public CardInfoCallback(DqCardFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onSelectChanged(CachedImage cachedImage, boolean z) {
        // Both modes update selection by card id in the same way. They differ only in
        // which change flag they set.
        switch (mode) {
            case 0:
                DqCardFragment fragment1 = fragment;
                fragment1.normalTabSelected = true;
                fragment1.getCardViewModel().deleteBookById(cachedImage.cardInfoId, z);
                // notifyPending is set on selection and is never cleared here on deselection.
                if (z) {
                    fragment1.notifyPending = true;
                }
                return;
            case 1:
            default:
                DqCardFragment fragment2 = fragment;
                fragment2.privateTabSelected = true;
                fragment2.getCardViewModel().deleteBookById(cachedImage.cardInfoId, z);
                if (z) {
                    fragment2.notifyPending = true;
                }
        }
    }
}
