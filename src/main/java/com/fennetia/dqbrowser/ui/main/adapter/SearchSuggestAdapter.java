/*
 * Shows suggestion strings, one text row each, in a TabTextHolder around a TitledLayoutBinding.
 * Binding sets the text and attaches a SuggestClickListener that carries the row position; that
 * listener reports the chosen suggestion through the fragment callback.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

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

public final class SearchSuggestAdapter
        extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList items;
    /**
     * Null until a caller assigns it, and SuggestClickListener ignores clicks while it is null.
     */
    public UrlPermissionCallback fragment;

    public SearchSuggestAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.dq_br_item_search_suggest, viewGroup, false);
        int suggestTextId = R.id.tv_search_suggest_text;
        TextView suggestTextView = (TextView) ViewBindings.findChildViewById(view, suggestTextId);
        // The row layout must contain tv_search_suggest_text; otherwise creation fails with a
        // NullPointerException naming that id.
        if (suggestTextView == null) {
            String message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(suggestTextId));
            throw new NullPointerException(message);
        }
        LinearLayout rootLayout = (LinearLayout) view;
        TitledLayoutBinding binding = new TitledLayoutBinding(rootLayout, suggestTextView, 1);
        return new TabTextHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TabTextHolder tabTextHolder = (TabTextHolder) holder;
        TitledLayoutBinding binding = tabTextHolder.binding;
        // Each element must be a CharSequence here, and SuggestClickListener later casts it to
        // String.
        binding.label.setText((CharSequence) items.get(i));
        // Only the position is stored, so the click reads whatever item sits at that index when it
        // happens.
        binding.getLayout().setOnClickListener(new SuggestClickListener(this, i));
    }

}
