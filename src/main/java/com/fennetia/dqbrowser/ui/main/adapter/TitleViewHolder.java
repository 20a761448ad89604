/*
 * Holds a TitledLayoutBinding for one list row, using its rootLayout as the row's root view.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import app.ui.binding.TitledLayoutBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {

    public final TitledLayoutBinding binding;

    public TitleViewHolder(TitledLayoutBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
