/*
 * Holds the ShapeLabelBinding for one bookmark row and gives its rootLayout to RecyclerView as the
 * item view.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ShapeLabelBinding;

public final class IndexMarkViewHolder extends RecyclerView.ViewHolder {
    public final ShapeLabelBinding binding;

    public IndexMarkViewHolder(ShapeLabelBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
