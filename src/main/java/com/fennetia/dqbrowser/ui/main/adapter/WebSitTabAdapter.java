/*
 * Renders the tab titles of a strip linked to a pager. The ViewPager is handed to
 * PagerViewAdapter, whose getCurrentIndicatorPosition picks the row that gets the selected style
 * on bind. Rows are inflated from dq_br_item_web_sit_tab, must contain tv_tab_name and are held by
 * TitleViewHolder. Each bind attaches a WebSitTabItemListener with the adapter and the row
 * position.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import com.fennetia.dqbrowser.utils.TriggerClickListenerKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.TitledLayoutBinding;

import com.fennetia.dqbrowser.R;
import com.fennetia.dqbrowser.base.BaseActivity;
import com.fennetia.dqbrowser.widget.PagerViewAdapter;

import java.util.List;

/**
 * Tab strip whose titles come from tabNames. Bind styles the pager's page as selected and every
 * other position as unselected.
 */
public final class WebSitTabAdapter
        extends PagerViewAdapter
{

    public final Context context;
    public final List tabNames;

    public WebSitTabAdapter(BaseActivity baseActivity, List tabList, ViewPager viewPager) {
        // The superclass receives the pager and supplies getCurrentIndicatorPosition, which bind
        // uses.
        super(viewPager);
        this.context = baseActivity;
        this.tabNames = tabList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.dq_br_item_web_sit_tab, viewGroup, false);
        int tabNameId = R.id.tv_tab_name;
        TextView tabNameView = (TextView) ViewBindings.findChildViewById(view, tabNameId);
        // Without tv_tab_name, creation fails with a NullPointerException naming that id.
        if (tabNameView == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(tabNameId));
            throw new NullPointerException(message);
        }
        LinearLayout rootLayout = (LinearLayout) view;
        TitledLayoutBinding binding = new TitledLayoutBinding(rootLayout, tabNameView, 3);
        return new TitleViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return tabNames.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
        TitledLayoutBinding binding = titleViewHolder.binding;

        // Styles are set only here, so after the indicator position changes, rows keep their old
        // style until they are rebound.
        if (i == getCurrentIndicatorPosition()) {
            // 选择当前
            binding.label.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the selected title is 17sp against 15sp for
            // the others.
            binding.label.setTextSize(2, 17f);
        }
        else {
            binding.label.setTextColor(ContextCompat.getColor(context, R.color.color_B0B0B0));
            binding.label.setTextSize(2, 15f);
        }

        // Each entry of tabNames must be a CharSequence for this cast.
        binding.label.setText((CharSequence) tabNames.get(i));
        // The listener receives the row's position as of this bind.
        TriggerClickListenerKt.clickWithTrigger(binding.rootLayout, new WebSitTabItemListener(this, i));
    }

}
