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
 * Binding for a back icon, a DqRecyclerTabLayout and a ViewPager. PagerTabBinding has the same fields,
 * but the two are distinct types, so a change to one does not carry over to the other.
 */
public final class TabPagerBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView ivBack;
    public final DqRecyclerTabLayout rtlWebSitTab;
    public final ViewPager vpWebSitPage;

    public TabPagerBinding(LinearLayout rootLayout, ImageView ivBack, DqRecyclerTabLayout rtlWebSitTab, ViewPager vpWebSitPage) {
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.rtlWebSitTab = rtlWebSitTab;
        this.vpWebSitPage = vpWebSitPage;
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
