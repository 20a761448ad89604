/*
 * Binds the dq_br_activity_browser_sit layout: a back icon, a DqRecyclerTabLayout and a ViewPager
 * under a LinearLayout root, resolved by id in inflate.
 */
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
 * Same view set as TabPagerBinding: a back icon, DqRecyclerTabLayout and ViewPager under a LinearLayout
 * root. The two classes are not interchangeable.
 */
public final class PagerTabBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView ivBack;
    public final DqRecyclerTabLayout rtlWebSitTab;
    public final ViewPager vpWebSitPage;

    public PagerTabBinding(LinearLayout rootLayout, ImageView ivBack, DqRecyclerTabLayout rtlWebSitTab, ViewPager vpWebSitPage) {
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.rtlWebSitTab = rtlWebSitTab;
        this.vpWebSitPage = vpWebSitPage;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    public static PagerTabBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches the returned root.
        View view = inflater.inflate(R.layout.dq_br_activity_browser_sit, null, false);
        // The ids match those TabPagerBinding looks up, but this inflates a different layout
        // resource, so which screen appears depends on which binding's inflate is called.
        return new PagerTabBinding((LinearLayout) view, view.findViewById(R.id.iv_back), view.findViewById(R.id.rtl_web_sit_tab), view.findViewById(R.id.vp_web_sit_page));
    }
}
