/*
 * Keeps a TitledLayoutBinding for a recycler row, with the binding's rootLayout as the item view
 * passed to RecyclerView.ViewHolder.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitledLayoutBinding;

public final class SuggestTextHolder
        extends RecyclerView.ViewHolder
{

    public final TitledLayoutBinding binding;

    public SuggestTextHolder(TitledLayoutBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
