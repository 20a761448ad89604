/*
 * Holds a toggle card binding for a RecyclerView row; the binding's container layout is passed up
 * as the row's item view.
 */
package com.fennetia.dqbrowser.ui.setting.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToggleCardBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {


    public final ToggleCardBinding binding;

    public ItemViewHolder(ToggleCardBinding binding) {
        super((RelativeLayout) binding.container);

        this.binding = binding;

    }
}
