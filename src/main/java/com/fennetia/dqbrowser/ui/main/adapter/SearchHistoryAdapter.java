/*
 * Shows a list of search words as single-text rows, one word per row, and attaches to each row a
 * SearchHistoryClick built from this adapter and that word. The list passed to the constructor is
 * kept as is and read directly on each count and bind. Changes made to it elsewhere therefore
 * appear once RecyclerView is notified.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import com.fennetia.dqbrowser.utils.TriggerClickListenerKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.TitledLayoutBinding;

import com.fennetia.dqbrowser.R;
import com.fennetia.dqbrowser.ui.main.fragment.UrlPermissionCallback;

import java.util.ArrayList;

/**
 * Adapter for the list of previous search words; each row gets a click
 * listener bound to its word.
 */
public final class SearchHistoryAdapter extends RecyclerView.Adapter {
    /**
     * The constructor does not set this, so it is null until outside code assigns it.
     */
    public UrlPermissionCallback fragment;
    public final Context context;
    public final ArrayList items;
    public SearchHistoryAdapter(Context context, ArrayList list) {
        // A null list throws NullPointerException here, naming the parameter; context is not
        // checked.
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = context;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object record = items.get(position);
        Intrinsics.checkNotNullExpressionValue(record, "get(...)");
        // Elements must be non-null Strings; a null fails the check above, and any other type
        // fails this cast.
        final String word = (String) record;
        TitledLayoutBinding binding = ((SearchHistoryViewHolder) holder).binding;
        binding.label.setText(word);

        SearchHistoryClick listener = new SearchHistoryClick(SearchHistoryAdapter.this, word);
        TriggerClickListenerKt.clickWithTrigger(binding.rootLayout, listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(context).inflate(R.layout.dq_br_item_search_words, parent, false);
        TextView textView = ViewBindings.findChildViewById(inflate, R.id.tv_history_txt);
        if (textView != null) {
            // The inflated root must be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            LinearLayout linearLayout = (LinearLayout) inflate;
            TitledLayoutBinding binding = new TitledLayoutBinding(linearLayout, textView, 2);
            return new SearchHistoryViewHolder(binding);
        }
        // tv_history_txt is the only required child, so the message always names it.
        String resourceName = inflate.getResources().getResourceName(R.id.tv_history_txt);
        String concat = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(concat);
    }


}
