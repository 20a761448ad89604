/*
 * Handles a tap on a suggestion row. When the adapter's fragment callback is set, it reads the
 * string at the stored position and passes it to performSearch on the callback's fragment.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import android.view.View;

import com.fennetia.dqbrowser.ui.main.fragment.BrDefaultPageFragment;
import com.fennetia.dqbrowser.ui.main.fragment.UrlPermissionCallback;

public final class SuggestClickListener
        implements View.OnClickListener {

    public final SearchSuggestAdapter adapter;
    public final int position;

    public SuggestClickListener(SearchSuggestAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        UrlPermissionCallback fragment = adapter.fragment;
        if (fragment != null) {
            // The item is read at click time, not at bind time.
            String suggestion = (String) adapter.items.get(position);
            fragment.fragment.performSearch(suggestion);
        }
    }
}
