/*
 * Supplies the two pages of a tab pager and picks which pair of fragments to create from the type
 * given at construction. Type 0 yields BrMarkWebSitFragment and DqHistoryWebSitFragment, and any
 * other type yields DqIndexMarkFragment and BrIndexHistoryFragment.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;
import com.fennetia.dqbrowser.ui.main.fragment.BrIndexHistoryFragment;
import com.fennetia.dqbrowser.ui.main.fragment.BrMarkWebSitFragment;
import com.fennetia.dqbrowser.ui.main.fragment.DqHistoryWebSitFragment;
import com.fennetia.dqbrowser.ui.main.fragment.DqIndexMarkFragment;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final int pageType;

    public TabPagerAdapter(FragmentManager fm, int type) {
        // With this behavior only the current page's fragment is resumed; the other pages stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pageType = type;
    }

    @Override
    public final Fragment getItem(int position) {
        switch (this.pageType) {
            case 0:
                if (position == 0) {
                    return new BrMarkWebSitFragment();
                } else if (position == 1) {
                    return new DqHistoryWebSitFragment();
                } else {
                    return new Fragment();
                }
            default:
                if (position == 0) {
                    return new DqIndexMarkFragment();
                } else if (position == 1) {
                    return new BrIndexHistoryFragment();
                } else {
                    return new Fragment();
                }
        }
    }

    @Override
    public final int getCount() {
        // Fixed at 2, so the pager requests only positions 0 and 1.
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // Every tab gets the same title.
        return "tab";
    }

}
