/*
 * Keeps a ShapeLabelBinding for one row and passes its rootLayout to RecyclerView as that row's
 * item view.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ShapeLabelBinding;

public final class IndexWebViewHolder extends RecyclerView.ViewHolder {
    public final ShapeLabelBinding binding;

    public IndexWebViewHolder(ShapeLabelBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
