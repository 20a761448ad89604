/*
 * Keeps a TitledLayoutBinding with its rootLayout as the item view; SearchSuggestAdapter creates
 * these for its suggestion rows.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitledLayoutBinding;

public final class TabTextHolder
        extends RecyclerView.ViewHolder
{

    public final TitledLayoutBinding binding;

    public TabTextHolder(TitledLayoutBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
