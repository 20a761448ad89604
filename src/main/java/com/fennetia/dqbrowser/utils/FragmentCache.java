/*
 * Keeps recent page fragments by book id, and whenever one leaves the cache by eviction,
 * replacement or removal, removes that fragment from the owner's fragment manager.
 */
package com.fennetia.dqbrowser.utils;

import android.util.LruCache;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentCache extends LruCache<Long, Fragment> {

    public final PageCacheManager owner;
    @Override
    public void entryRemoved(boolean evicted, Long bookId, Fragment oldFragment, Fragment newFragment) {

        FragmentManager manager = owner.fragmentManager;
        if (manager != null && bookId != null && oldFragment != null) {
            manager.beginTransaction().remove(oldFragment).commitAllowingStateLoss();
        }
    }

    public FragmentCache(PageCacheManager owner) {
        // Each entry counts as 1 by default, so caching an eleventh book evicts the least recently
        // used page.
        super(10);

        this.owner = owner;
    }
}
