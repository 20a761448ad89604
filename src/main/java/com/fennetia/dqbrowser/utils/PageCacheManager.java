package com.fennetia.dqbrowser.utils;

import app.model.CachedImage;

import support.ActivityJumper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.LruCache;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fennetia.dqbrowser.ui.main.fragment.BrDefaultPageFragment;
import com.fennetia.dqbrowser.ui.main.fragment.DqCardFragment;

import coroutine.ScopeLauncher;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.OooOO0_2;

import kotlinx.coroutines.o00oO0o_2;

import o00o0O.OooOOO0_2;

/**
 * Keeps one page fragment per book id in a single container. Switching hides the visible fragment
 * and shows or adds another.
 */
public final class PageCacheManager {

    public final Context context;
    public final FragmentManager fragmentManager;
    public final int containerId;
    public final ArrayList bookIds;
    public final OooOOO0_2 scope;
    public FragmentCache pageCache;
    public long currentBookId;
    public Bitmap previewBitmap;
    public String previewPath;
    public static final ActivityJumper companion = new ActivityJumper(22, 0);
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
        this.scope = kotlin.OooO00o_2.OooO0OO(BrPageCacheManager$asyncScope$2.INSTANCE);
        kotlin.OooO00o_2.OooO0OO(BrPageCacheManager$mainScope$2.INSTANCE);

        pageCache = new FragmentCache(this);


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
        OooOO0_2.OooO0o(fragments, "getFragments(...)");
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
        OooOO0_2.OooO0Oo(lruCache);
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
            OooOO0_2.OooO0o(beginTransaction, "beginTransaction(...)");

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
        OooOO0_2.OooO0o(beginTransaction, "beginTransaction(...)");

        Iterable<Fragment> fragments = fragmentManager.getFragments();
        OooOO0_2.OooO0o(fragments, "getFragments(...)");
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
                        OooOO0_2.OooO0o(path, "getPath(...)");
                        this.previewPath = path;

                        DqCardFragment fragment2 = (DqCardFragment) next;
                        String path2 = file.getPath();
                        OooOO0_2.OooO0o(path2, "getPath(...)");

                        Iterator normalIterator = fragment2.getNormalAdapter().items.iterator();
                        CachedImage cachedImage = null;
                        while (normalIterator.hasNext()) {
                            CachedImage cachedImage2 = (CachedImage) normalIterator.next();
                            // Matching uses ActivityJumper.getInstance() state, not this object's
                            // fields. There is no break, so every matching item gets the bitmap.
                            if (cachedImage2.id == ActivityJumper.getInstance().currentBookId) {
                                cachedImage2.bitmap = bitmap;

                                cachedImage2.setPreviewPath(ActivityJumper.getInstance().previewPath);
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

                                if (privateItem.id == ActivityJumper.getInstance().currentBookId) {
                                    privateItem.bitmap = bitmap;
                                    privateItem.setPreviewPath(ActivityJumper.getInstance().previewPath);
                                    cachedImage3 = privateItem;
                                }
                            }
                            fragment2.getPrivateAdapter().notifyDataSetChanged();
                            cachedImage = cachedImage3;
                        }
                        if (cachedImage != null) {

                            fragment2.getCardViewModel().updateCard(cachedImage);
                        }


                        // The bitmap and file name go to a coroutine, and previewPath is already
                        // set before it runs.
                        ScopeLauncher.launch((o00oO0o_2) this.scope.getValue(), null, null, new BrPageCacheManager$openBook$1$1$1(this, bitmap, str, null), 3);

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
                    OooOO0_2.OooO0o(str, "getPath(...)");
                    this.previewPath = str;

                    ScopeLauncher.launch((o00oO0o_2) this.scope.getValue(), null, null, new BrPageCacheManager$openBook$2(this, screenshot, fileName, null), 3);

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
        OooOO0_2.OooO0Oo(lruCache);
        // A cache get counts as a use and moves this book to most recently used.
        Fragment fragment = (Fragment) lruCache.get(Long.valueOf(bookId));

        // With nothing visible, only an already cached page is shown, and no page is created on
        // this path.
        if (findVisibleFragment == null) {
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            OooOO0_2.OooO0Oo(fragment);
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
