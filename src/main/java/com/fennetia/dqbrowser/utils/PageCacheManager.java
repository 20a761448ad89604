package com.fennetia.dqbrowser.utils;

import app.model.CachedImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.LruCache;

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


/**
 * Keeps one page fragment per book id in a single container. Switching hides the visible fragment
 * and shows or adds another.
 */
public final class PageCacheManager {

    public final Context context;
    public final FragmentManager fragmentManager;
    public final int containerId;
    public final ArrayList bookIds;
    public final BrPageCacheManager scope;
    public FragmentCache pageCache;
    public long currentBookId;
    public Bitmap previewBitmap;
    public String previewPath;
    public static volatile PageCacheManager instance;

    public PageCacheManager(Context context, FragmentManager fragmentManager, int containerId) {

        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.context = context;
        ArrayList<Long> arrayList = new ArrayList<>();
        this.bookIds = arrayList;
        // -1 means no book has been selected yet.
        this.currentBookId = -1L;
        this.previewPath = "";
        this.scope = new BrPageCacheManager(context);

        pageCache = new FragmentCache(this);


    }

    public static PageCacheManager getInstance() {
        return instance;
    }

    /**
     * Returns the last non-hidden fragment in manager order, or null when there is none or the
     * manager is null.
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

    /**
     * bookIds keeps first-seen order without duplicates. The cache put may evict another book,
     * which also removes that book's fragment from the manager.
     */
    public final void cachePage(long bookId, BrDefaultPageFragment fragment) {

        if (!bookIds.contains(Long.valueOf(bookId))) {
            bookIds.add(Long.valueOf(bookId));
        }

        LruCache lruCache = pageCache;
        Intrinsics.checkNotNull(lruCache);
        lruCache.put(Long.valueOf(bookId), fragment);
    }

    /**
     * Builds a page for currentBookId. Any exception is printed and swallowed, and a failure
     * before cachePage leaves the page uncached.
     */
    public final void addDefaultPage() {

        FragmentManager fragmentManager = this.fragmentManager;
        try {
            // 查找当前可见的Fragment
            Fragment findVisibleFragment = findVisibleFragment(fragmentManager);

            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");

            int i = BrDefaultPageFragment.DEFAULT_TAB_INDEX;
            long j = this.currentBookId;

            BrDefaultPageFragment BrDefaultPageFragment = new BrDefaultPageFragment();
            Bundle bundle = new Bundle();
            // switchBook reads and writes the same "book_id" key.
            bundle.putLong("book_id", j);
            BrDefaultPageFragment.setArguments(bundle);

            // 添加新的Fragment
            beginTransaction.add(this.containerId, BrDefaultPageFragment);

            if (findVisibleFragment != null) {
                beginTransaction.hide(findVisibleFragment);
            }

            // commit is asynchronous, so the added fragment may not show in getFragments until the
            // transaction executes.
            beginTransaction.commit();

            // 缓存新创建的页面
            cachePage(this.currentBookId, BrDefaultPageFragment);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Shows every card fragment, or adds one if none exists, and hides the visible page. All
     * changes go in one transaction committed at the end.
     */
    public final void openBook() {

        FragmentManager fragmentManager = this.fragmentManager;
        Fragment findVisibleFragment = findVisibleFragment(fragmentManager);
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");

        Iterable<Fragment> fragments = fragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterator<Fragment> it = fragments.iterator();
        boolean found = false;
        while (it.hasNext()) {
            Fragment next = it.next();
            if (next instanceof DqCardFragment) {
                beginTransaction.show(next);
                if (findVisibleFragment != null) {

                    // A screenshot is taken only when leaving a default page.
                    if (findVisibleFragment instanceof BrDefaultPageFragment) {
                        // 获取当前页面截图
                        BrDefaultPageFragment fragment = (BrDefaultPageFragment) findVisibleFragment;
                        Bitmap bitmap = fragment.captureScreenshot();
                        this.previewBitmap = bitmap;
// 保存预览时的真实路径
                        String str = System.currentTimeMillis() + ".png";
                        // If getExternalCacheDir returns null, the file path is just the bare
                        // name.
                        File file = new File(this.context.getExternalCacheDir(), str);
                        String path = file.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                        this.previewPath = path;

                        DqCardFragment fragment2 = (DqCardFragment) next;
                        String path2 = file.getPath();
                        Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");

                        Iterator normalIterator = fragment2.getNormalAdapter().items.iterator();
                        CachedImage cachedImage = null;
                        while (normalIterator.hasNext()) {
                            CachedImage cachedImage2 = (CachedImage) normalIterator.next();
                            // There is no break, so every matching item gets the bitmap.
                            if (cachedImage2.cardInfoId == currentBookId) {
                                cachedImage2.cover = bitmap;

                                cachedImage2.setCapturePath(previewPath);
                                cachedImage = cachedImage2;
                            }
                        }
                        fragment2.getNormalAdapter().notifyDataSetChanged();
                        // The private list is searched only when the normal list has no match.
                        if (cachedImage == null) {
                            Iterator<CachedImage> privateIterator = fragment2.getPrivateAdapter().items.iterator();

                            CachedImage cachedImage3 = null;
                            while (privateIterator.hasNext()) {
                                CachedImage privateItem = privateIterator.next();

                                if (privateItem.cardInfoId == currentBookId) {
                                    privateItem.cover = bitmap;
                                    privateItem.setCapturePath(previewPath);
                                    cachedImage3 = privateItem;
                                }
                            }
                            fragment2.getPrivateAdapter().notifyDataSetChanged();
                            cachedImage = cachedImage3;
                        }
                        if (cachedImage != null) {

                            fragment2.getCardViewModel().updateBook(cachedImage);
                        }


                        // The bitmap and file name go to a coroutine, and previewPath is already
                        // set before it runs.
                        this.scope.saveBitmapToCache(bitmap, str);

                    }
                    // With several card fragments, the screenshot and hide steps repeat once per
                    // card.
                    beginTransaction.hide(findVisibleFragment);
                }
                found = true;
            }
        }
        // A freshly added card fragment gets no adapter update, and the screenshot only goes to
        // the coroutine.
        if (!found) {
            DqCardFragment cardFragment = new DqCardFragment();
            beginTransaction.add(this.containerId, cardFragment);
            if (findVisibleFragment != null) {
                if (findVisibleFragment instanceof BrDefaultPageFragment) {

                    // 获取当前页面截图
                    BrDefaultPageFragment defaultPage = (BrDefaultPageFragment) findVisibleFragment;
                    Bitmap screenshot = defaultPage.captureScreenshot();
                    this.previewBitmap = screenshot;
// 保存预览时的真实路径
                    String fileName = System.currentTimeMillis() + ".png";
                    File previewFile = new File(this.context.getExternalCacheDir(), fileName);
                    String str = previewFile.getPath();
                    Intrinsics.checkNotNullExpressionValue(str, "getPath(...)");
                    this.previewPath = str;

                    this.scope.saveBitmapToCacheOnOpen(screenshot, fileName);

                }
                beginTransaction.hide(findVisibleFragment);
            }
        }
        beginTransaction.commit();
    }

    public final void switchBook(long bookId) {

        // Set first so cachePage below records the page under the new id.
        currentBookId = bookId;
        FragmentManager fragmentManager = this.fragmentManager;
        Fragment findVisibleFragment = findVisibleFragment(fragmentManager);

        LruCache lruCache = pageCache;
        Intrinsics.checkNotNull(lruCache);
        // A cache get counts as a use and moves this book to most recently used.
        Fragment fragment = (Fragment) lruCache.get(Long.valueOf(bookId));

        // With nothing visible, a cached page is shown, and on a cache miss a new page is added
        // for currentBookId.
        if (findVisibleFragment == null) {
            if (fragment == null) {
                addDefaultPage();
                return;
            }
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            Intrinsics.checkNotNull(fragment);
            beginTransaction.show(fragment).commit();
            return;
        }

        if (fragment != null) {

            fragmentManager.beginTransaction().hide(findVisibleFragment).show(fragment).commit();
        } else {
            // On a cache miss, whether never cached or evicted, a new page is added, and the
            // previously visible fragment stays in the manager hidden.
            BrDefaultPageFragment fragment3 = new BrDefaultPageFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("book_id", bookId);
            fragment3.setArguments(bundle);
            fragmentManager.beginTransaction().hide(findVisibleFragment).add(containerId, fragment3).commit();

            // 缓存新创建的页面
            cachePage(currentBookId, fragment3);
        }
    }
}
