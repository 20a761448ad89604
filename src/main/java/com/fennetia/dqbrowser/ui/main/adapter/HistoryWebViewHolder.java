/*
 * Wraps one WebCardInfoBinding so the adapter can reach a row's child views directly, and passes
 * the binding's container to RecyclerView as the item view.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.WebCardInfoBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;

public final class HistoryWebViewHolder extends RecyclerView.ViewHolder {
    public final WebCardInfoBinding binding;

    public HistoryWebViewHolder(WebCardInfoBinding binding) {
        super((ShapeRelativeLayout) binding.container);
        this.binding = binding;
    }
}
