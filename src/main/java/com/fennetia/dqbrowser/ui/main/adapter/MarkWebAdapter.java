/*
 * Lists HistoryRecord entries from a shared list as rows that show a name and a URL.
 * onCreateViewHolder inflates the row layout, checks each required child view and packs the ones
 * it keeps into a ShapeLabelBinding held by an IndexWebViewHolder. onBindViewHolder writes the
 * record's webName and webUrl, then hands the adapter and the record to two click handlers: one on
 * the stvAddIndex view and one on the whole row.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import com.fennetia.dqbrowser.utils.TriggerClickListenerKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.model.HistoryRecord;
import app.ui.binding.ShapeLabelBinding;

import com.fennetia.dqbrowser.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

import java.util.ArrayList;

import callback.MarkItemListener;

public final class MarkWebAdapter
        extends RecyclerView.Adapter
{

    public final Context context;
    public final ArrayList items;
    public MarkItemListener listener;

    public MarkWebAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.dq_br_item_mark_web, viewGroup, false);
        // Look up each required child view; the id of the first missing one goes into the error.
        int missingId = R.id.iv_web_icon;
        // The icon view is only checked for presence; it is not passed into the binding.
        if (ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = R.id.stv_add_index;
            ShapeTextView addIndexView = ViewBindings.findChildViewById(view, missingId);
            if (addIndexView != null) {
                missingId = R.id.tv_web_name;
                TextView webNameView = ViewBindings.findChildViewById(view, missingId);
                if (webNameView != null) {
                    missingId = R.id.tv_web_url;
                    TextView webUrlView = ViewBindings.findChildViewById(view, missingId);
                    if (webUrlView != null) {
                        // The layout root must be a ShapeRelativeLayout, or this cast throws
                        // ClassCastException.
                        ShapeRelativeLayout rootLayout = (ShapeRelativeLayout) view;
                        ShapeLabelBinding binding =
                                new ShapeLabelBinding(rootLayout, addIndexView, webNameView, webUrlView, 2);
                        return new IndexWebViewHolder(binding);
                    }
                }
            }
        }
        // Reached when any check fails, and missingId then names the view that was not found; for
        // example, if only the URL text is absent, it holds R.id.tv_web_url.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        IndexWebViewHolder indexWebViewHolder = (IndexWebViewHolder) holder;
        // Items must be HistoryRecord instances; anything else fails this cast at bind time.
        Object item = items.get(i);
        HistoryRecord historyRecord = (HistoryRecord) item;
        ShapeLabelBinding binding = indexWebViewHolder.binding;
        binding.tvWebName.setText(historyRecord.webName);
        binding.tvWebUrl.setText(historyRecord.webUrl);
        // Both handlers capture the record bound now, so a recycled holder gets handlers for its
        // new record on each bind.
        TriggerClickListenerKt.clickWithTrigger(binding.stvAddIndex, new MarkWebSelectClick(this, historyRecord));
        TriggerClickListenerKt.clickWithTrigger(binding.rootLayout, new MarkWebOpenClick(this, historyRecord));
    }
}
