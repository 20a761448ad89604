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
            SettingRecord horizontalSpan = (SettingRecord) activity.getAdapter().items.get(position);
            // Items with a non-empty group name span five columns, the others one.
            byte spanSize = 5;
            byte hasName;
            // A null group name throws here. An empty one falls through to a span of 1, and any other
            // name spans 5.
            if (horizontalSpan.groupName.length() > 0) {
                  hasName = 1;
            } else {
                  hasName = 0;
            }

            if (hasName == 0) {
                  spanSize = 1;
            }

            return spanSize;
       }
}
