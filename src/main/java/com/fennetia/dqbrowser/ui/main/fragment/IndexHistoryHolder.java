/*
 * Holds the BrIndexHistoryFragment passed to its constructor and does nothing else.
 */
package com.fennetia.dqbrowser.ui.main.fragment;

public final class IndexHistoryHolder {
    public final BrIndexHistoryFragment fragment;

    public IndexHistoryHolder(BrIndexHistoryFragment siteFragment) {
        this.fragment = siteFragment;
    }
}
