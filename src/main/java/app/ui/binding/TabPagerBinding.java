package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.fennetia.dqbrowser.R;
import androidx.viewpager.widget.ViewPager;

import com.fennetia.dqbrowser.widget.DqRecyclerTabLayout;

/**
 * Binding for an icon, a DqRecyclerTabLayout and a ViewPager. PagerTabBinding has the same fields,
 * but the two are distinct types, so a change to one does not carry over to the other.
 */
public final class TabPagerBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView icon;
    public final DqRecyclerTabLayout tabLayout;
    public final ViewPager pager;

    public TabPagerBinding(LinearLayout rootLayout, ImageView icon, DqRecyclerTabLayout tabLayout, ViewPager pager) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    public static TabPagerBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dq_br_activity_mark_and_history, null, false);
        return new TabPagerBinding((LinearLayout) view, view.findViewById(R.id.iv_back), view.findViewById(R.id.rtl_web_sit_tab), view.findViewById(R.id.vp_web_sit_page));
    }
}
