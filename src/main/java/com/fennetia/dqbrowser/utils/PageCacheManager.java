/*
 * Manages one page fragment per book id inside a single container, plus a card-list fragment.
 * switchBook sets currentBookId and either shows the cached page or adds a new one, and
 * addDefaultPage adds a page for currentBookId. openBook brings up the card list and screenshots
 * the page it covers. Pages go into an LRU FragmentCache, which removes evicted fragments from the
 * fragment manager, while bookIds records each cached id in first-seen order. Every step hides the
 * fragment that was visible so only the new one shows.
 */
package com.fennetia.dqbrowser.utils;

import app.model.CachedImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fennetia.dqbrowser.ui.main.fragment.BrDefaultPageFragment;
import com.fennetia.dqbrowser.ui.main.fragment.DqCardFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class PageCacheManager {

    public final Context context;
    public final FragmentManager fragmentManager;
    public final int containerId;
    /**
     * Ids are kept in first-cached order without duplicates; cachePage never removes any, so an id
     * stays even after its page is evicted.
     */
    public final ArrayList bookIds;
    public final BrPageCacheManager scope;
    public FragmentCache pageCache;
    /**
     * Starts at -1 until switchBook runs, so a page added earlier by addDefaultPage carries
     * book_id -1.
     */
    public long currentBookId;
    /**
     * Holds the last screenshot taken by openBook, while previewPath names its timestamp-based png
     * in the external cache directory.
     */
    public Bitmap previewBitmap;
    public String previewPath;
    public static volatile PageCacheManager instance;

    public PageCacheManager(Context context, FragmentManager fragmentManager, int containerId) {

        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.context = context;
        this.bookIds = new ArrayList<Long>();
        this.currentBookId = -1L;
        this.previewPath = "";
        this.scope = new BrPageCacheManager(context);

        pageCache = new FragmentCache(this);


    }

    /**
     * Returns the static field as is; it stays null until something assigns it.
     */
    public static PageCacheManager getInstance() {
        return instance;
    }

    /**
     * Keeps the last fragment that is not hidden, so for fragments A (hidden), B and C the result
     * is C; it returns null for a null manager or when all are hidden.
     */
    public static Fragment findVisibleFragment(FragmentManager fragmentManager) {

        if (fragmentManager == null) {
            return null;
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Fragment result = null;
        int i = 0;
        for (int size = fragments.size(); i < size; i++ ) {
            // 查找可见的Fragment
            if (!fragments.get(i).isHidden()) {
                result = fragments.get(i);
            }
        }
        return result;
    }

    public final void cachePage(long bookId, BrDefaultPageFragment fragment) {

        // contains boxes bookId to a Long and compares by value, so caching book 7 twice records
        // it once.
        if (!bookIds.contains(bookId)) {
            bookIds.add(bookId);
        }

        Intrinsics.checkNotNull(pageCache);
        // Putting a new fragment under an existing id makes FragmentCache remove the old one from
        // the manager, and an eleventh id evicts and removes the least recently used page.
        pageCache.put(bookId, fragment);
    }

    public final void addDefaultPage() {

        try {
            // 查找当前可见的Fragment
            Fragment visibleFragment = findVisibleFragment(fragmentManager);

            // The add and the hide share one transaction, so the new page and the hidden old one
            // are committed together.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");

            BrDefaultPageFragment page = new BrDefaultPageFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("book_id", this.currentBookId);
            page.setArguments(bundle);

            // 添加新的Fragment
            transaction.add(this.containerId, page);

            if (visibleFragment != null) {
                transaction.hide(visibleFragment);
            }

            transaction.commit();

            // 缓存新创建的页面
            cachePage(this.currentBookId, page);

        } catch (Exception e) {
            // Any failure, such as a null fragment manager, is printed and swallowed rather than
            // passed to the caller.
            e.printStackTrace();
        }


    }

    /**
     * Every show, hide and add below goes into this one transaction, which is committed at the
     * end.
     */
    public final void openBook() {

        Fragment visibleFragment = findVisibleFragment(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");

        Iterable<Fragment> fragments = fragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterator<Fragment> it = fragments.iterator();
        boolean found = false;
        while (it.hasNext()) {
            Fragment next = it.next();
            // Each existing card fragment is shown, and found stops a second one from being
            // created.
            if (next instanceof DqCardFragment) {
                transaction.show(next);
                if (visibleFragment != null) {

                    if (visibleFragment instanceof BrDefaultPageFragment) {
                        // 获取当前页面截图
                        BrDefaultPageFragment fragment = (BrDefaultPageFragment) visibleFragment;
                        Bitmap bitmap = fragment.captureScreenshot();
                        this.previewBitmap = bitmap;
// 保存预览时的真实路径
                        String fileName = System.currentTimeMillis() + ".png";
                        File file = new File(this.context.getExternalCacheDir(), fileName);
                        String path = file.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                        this.previewPath = path;

                        DqCardFragment cardFragment = (DqCardFragment) next;

                        // Every normal-list item whose cardInfoId equals currentBookId gets the
                        // screenshot and previewPath, and match ends up as the last such item.
                        Iterator normalIterator = cardFragment.getNormalAdapter().items.iterator();
                        CachedImage match = null;
                        while (normalIterator.hasNext()) {
                            CachedImage item = (CachedImage) normalIterator.next();
                            // There is no break, so every matching item gets the bitmap.
                            if (item.cardInfoId == currentBookId) {
                                item.cover = bitmap;

                                item.setCapturePath(previewPath);
                                match = item;
                            }
                        }
                        cardFragment.getNormalAdapter().notifyDataSetChanged();
                        // The private list is searched only when no normal item matched, so a book
                        // found in both lists updates only the normal one.
                        if (match == null) {
                            Iterator<CachedImage> privateIterator = cardFragment.getPrivateAdapter().items.iterator();

                            CachedImage privateMatch = null;
                            while (privateIterator.hasNext()) {
                                CachedImage privateItem = privateIterator.next();

                                if (privateItem.cardInfoId == currentBookId) {
                                    privateItem.cover = bitmap;
                                    privateItem.setCapturePath(previewPath);
                                    privateMatch = privateItem;
                                }
                            }
                            cardFragment.getPrivateAdapter().notifyDataSetChanged();
                            match = privateMatch;
                        }
                        if (match != null) {

                            // Only the last matching item goes to the view model; with no match in
                            // either list, nothing is updated.
                            cardFragment.getCardViewModel().updateBook(match);
                        }


                        this.scope.saveBitmapToCache(bitmap, fileName);

                    }
                    // The covered fragment is hidden whether or not it was a default page.
                    transaction.hide(visibleFragment);
                }
                found = true;
            }
        }
        if (!found) {
            // With no card fragment yet, a new one is added; no list item gets the screenshot, and
            // the file name goes to saveBitmapToCacheOnOpen instead.
            DqCardFragment cardFragment = new DqCardFragment();
            transaction.add(this.containerId, cardFragment);
            if (visibleFragment != null) {
                if (visibleFragment instanceof BrDefaultPageFragment) {

                    // 获取当前页面截图
                    BrDefaultPageFragment defaultPage = (BrDefaultPageFragment) visibleFragment;
                    Bitmap screenshot = defaultPage.captureScreenshot();
                    this.previewBitmap = screenshot;
// 保存预览时的真实路径
                    String fileName = System.currentTimeMillis() + ".png";
                    File previewFile = new File(this.context.getExternalCacheDir(), fileName);
                    String path = previewFile.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    this.previewPath = path;

                    this.scope.saveBitmapToCacheOnOpen(screenshot, fileName);

                }
                transaction.hide(visibleFragment);
            }
        }
        transaction.commit();
    }

    public final void switchBook(long bookId) {

        // Set first because addDefaultPage and the cachePage call below both read currentBookId,
        // so they use the new id.
        currentBookId = bookId;
        Fragment visibleFragment = findVisibleFragment(fragmentManager);

        Intrinsics.checkNotNull(pageCache);
        // get marks this page as most recently used, which pushes back its eviction.
        Fragment fragment = pageCache.get(bookId);

        // With nothing visible, a cached page is shown, and on a cache miss a new page is added
        // for currentBookId.
        if (visibleFragment == null) {
            if (fragment == null) {
                addDefaultPage();
                return;
            }
            fragmentManager.beginTransaction().show(fragment).commit();
            return;
        }

        if (fragment != null) {

            // Hide and show go in one commit, swapping the visible page for the cached one.
            fragmentManager.beginTransaction().hide(visibleFragment).show(fragment).commit();
        } else {
            BrDefaultPageFragment page = new BrDefaultPageFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("book_id", bookId);
            page.setArguments(bundle);
            // On a cache miss the new page gets bookId as its book_id and is then cached, which
            // may evict and remove another page.
            fragmentManager.beginTransaction().hide(visibleFragment).add(containerId, page).commit();

            // 缓存新创建的页面
            cachePage(currentBookId, page);
        }
    }
}
