package com.fennetia.dqbrowser.ui.main.activity;


import androidx.recyclerview.widget.GridLayoutManager;

import app.model.SettingRecord;

/**
 * Gives each grid position a span size based on the adapter item at that position.
 */
public final class WebSitSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BrWebSitActivity activity;

    public WebSitSpanSizeLookup(BrWebSitActivity activity) {
        this.activity = activity;
    }

    @Override
       public int getSpanSize(int position) {
            SettingRecord site = (SettingRecord) activity.getAdapter().items.get(position);
            // Items with a non-empty group name (a group title) span five columns, the others one.
            // A null group name throws here.
            return site.groupName.length() > 0 ? 5 : 1;
       }
}
