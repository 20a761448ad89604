/*
 * Feeds typed search text into the fragment's searchQueryFlow. The searchTriggered flag suppresses
 * exactly one change.
 */
package com.fennetia.dqbrowser.ui.main.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher implements TextWatcher {
    public final BrDefaultPageFragment fragment;

    public SearchTextWatcher(BrDefaultPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && s.length() != 0) {
            // A set flag skips this single emission and is cleared, so the next change emits
            // again.
            if (!fragment.searchTriggered) {
                fragment.searchQueryFlow.setValue(s.toString());
            } else {
                fragment.searchTriggered = false;
            }
        } else {
            // Null or empty text only hides the suggestions and emits nothing.
            BrDefaultPageFragment.getBinding(fragment).rvSuggestSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
