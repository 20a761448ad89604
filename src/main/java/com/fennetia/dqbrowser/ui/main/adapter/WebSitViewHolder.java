/*
 * Keeps the ItemBinding for one site cell and passes its rootLayout to RecyclerView as the cell's
 * item view.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding;

public final class WebSitViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public WebSitViewHolder(ItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
