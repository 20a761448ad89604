/*
 * Holds the DqHistoryWebSitFragment passed to its constructor and does nothing else.
 */
package com.fennetia.dqbrowser.ui.main.fragment;

public final class HistoryWebSitHolder {
    public final DqHistoryWebSitFragment fragment;

    public HistoryWebSitHolder(DqHistoryWebSitFragment siteFragment) {
        this.fragment = siteFragment;
    }
}
