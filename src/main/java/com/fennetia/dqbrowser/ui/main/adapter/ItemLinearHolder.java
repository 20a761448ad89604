/*
 * Holds a ToggleCardBinding for a recycler row, using the binding's container, cast to
 * LinearLayout, as the row's item view.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToggleCardBinding;

public final class ItemLinearHolder
        extends RecyclerView.ViewHolder
{

    public final ToggleCardBinding binding;

    public ItemLinearHolder(ToggleCardBinding binding) {
        super((LinearLayout) binding.container);
        this.binding = binding;
    }
}
