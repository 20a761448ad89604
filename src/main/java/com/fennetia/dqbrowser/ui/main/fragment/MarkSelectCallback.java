/*
 * Handles a mark's delete action for one of two fragment types, selected by mode. Both modes
 * remove the URL's index recommendation. Mode 0 deletes the mark from the web-book store, and
 * every other mode only clears the mark status.
 */
package com.fennetia.dqbrowser.ui.main.fragment;

import com.fennetia.dqbrowser.base.BrLazyLoadFragment;
import com.fennetia.dqbrowser.db.viewmodel.BrWebSitViewModel;
import com.fennetia.dqbrowser.db.viewmodel.DqWebBookViewModel;

import callback.MarkItemListener;
import app.model.HistoryRecord;

public final class MarkSelectCallback implements MarkItemListener {
    public final BrLazyLoadFragment fragment;
    public final int mode;

    public MarkSelectCallback(BrLazyLoadFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onDelete(HistoryRecord mark) {
        // The mode must match the fragment's type, or the cast throws ClassCastException.
        switch (mode) {
            case 0:
                BrMarkWebSitFragment fragment1 = (BrMarkWebSitFragment) fragment;
                ((BrWebSitViewModel) fragment1.webSitViewModel.getValue()).deleteIndexRecommend(mark.webUrl);
                ((DqWebBookViewModel) fragment1.webBookViewModel.getValue()).deleteMarked(mark.webUrl);
                return;
            case 1:
            default:
                DqIndexMarkFragment fragment2 = (DqIndexMarkFragment) fragment;
                ((BrWebSitViewModel) fragment2.siteViewModel.getValue()).deleteIndexRecommend(mark.webUrl);
                ((DqWebBookViewModel) fragment2.bookViewModel.getValue()).updateMarkStatus(mark.webUrl, false);
        }
    }
}
