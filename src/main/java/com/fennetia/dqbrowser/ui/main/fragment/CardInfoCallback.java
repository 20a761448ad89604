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
    public final void onSelectChanged(CachedImage cachedImage, boolean isSelected) {
        // Both modes update selection by card id in the same way. They differ only in
        // which change flag they set.
        switch (mode) {
            case 0:
                fragment.normalTabSelected = true;
                fragment.getCardViewModel().deleteBookById(cachedImage.cardInfoId, isSelected);
                // notifyPending is set on selection and is never cleared here on deselection.
                if (isSelected) {
                    fragment.notifyPending = true;
                }
                return;
            case 1:
            default:
                fragment.privateTabSelected = true;
                fragment.getCardViewModel().deleteBookById(cachedImage.cardInfoId, isSelected);
                if (isSelected) {
                    fragment.notifyPending = true;
                }
        }
    }
}
