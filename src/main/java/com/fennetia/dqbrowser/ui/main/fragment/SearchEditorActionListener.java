/*
 * Runs a search from the search field when the keyboard's search action fires or Enter is
 * released.
 */
package com.fennetia.dqbrowser.ui.main.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.text.StringsKt;

import toast.ToastUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final BrDefaultPageFragment fragment;

    public SearchEditorActionListener(BrDefaultPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                        event.getAction() == KeyEvent.ACTION_UP)) {
            // Surrounding whitespace is trimmed, so "  abc " searches "abc" and a blank field
            // shows a prompt instead.
            String query = StringsKt.trim(v.getText().toString()).toString();
            if (query.length() > 0) {
                fragment.performSearch(query);
            } else {
                ToastUtils.show("请输入搜索内容");
            }
            // False on every path, so the event is never reported as consumed.
            return false;
        }
        return false;
    }
}
