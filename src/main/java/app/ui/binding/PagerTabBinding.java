package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennetia.dqbrowser.widget.DqRecyclerTabLayout;

/**
 * Same view set as TabPagerBinding: icon, DqRecyclerTabLayout and ViewPager under a LinearLayout
 * root. The two classes are not interchangeable.
 */
public final class PagerTabBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView icon;
    public final DqRecyclerTabLayout tabLayout;
    public final ViewPager pager;

    public PagerTabBinding(LinearLayout rootLayout, ImageView icon, DqRecyclerTabLayout tabLayout, ViewPager pager) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
