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

    public static PagerTabBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dq_br_activity_browser_sit, null, false);
        return new PagerTabBinding((LinearLayout) view, view.findViewById(R.id.iv_back), view.findViewById(R.id.rtl_web_sit_tab), view.findViewById(R.id.vp_web_sit_page));
    }
}
