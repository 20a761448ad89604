/*
 * Keeps the TitledLayoutBinding for one search-word row and passes its rootLayout to RecyclerView
 * as the item view.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitledLayoutBinding;

public final class SearchHistoryViewHolder extends RecyclerView.ViewHolder {
    public final TitledLayoutBinding binding;

    public SearchHistoryViewHolder(TitledLayoutBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
