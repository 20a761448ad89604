/*
 * Holds the WebCardInfoBinding that DqWebCardPrivateAdapter fills, with its container, cast to
 * ShapeLinearLayout, as the card's root view.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import app.ui.binding.WebCardInfoBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;

public final class WebCardViewHolder extends RecyclerView.ViewHolder {

    public final WebCardInfoBinding binding;

    public WebCardViewHolder(WebCardInfoBinding binding) {
        super((ShapeLinearLayout) binding.container);
        this.binding = binding;
    }
}
