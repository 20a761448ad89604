/*
 * Binds HistoryRecord entries to rows that show a name, a URL and an add button whose selected
 * state and label follow addStatus. Each bind gives the whole row a fresh IndexMarkClick, built
 * from the record and this adapter. Every row uses one layout and one binding type regardless of
 * viewType. Row creation throws NullPointerException naming the first required child view that the
 * layout lacks.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import com.fennetia.dqbrowser.utils.TriggerClickListenerKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ShapeLabelBinding;
import app.model.HistoryRecord;

import com.fennetia.dqbrowser.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

import java.util.ArrayList;

import callback.MarkItemListener;

/**
 * Adapter for bookmark entries, each shown with its name and URL and a button
 * that shows whether the entry has been added.
 */
public final class IndexMarkAdapter extends RecyclerView.Adapter {
    /**
     * The constructor does not assign this, so it is null until outside code sets it.
     */
    public MarkItemListener fragment;
    public final Context context;
    /**
     * Every element must be a non-null HistoryRecord, because binding null-checks each one and
     * then casts it.
     */
    public final ArrayList items;

    public IndexMarkAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object record = IndexMarkAdapter.this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(record, "get(...)");
        final HistoryRecord historyRecord = (HistoryRecord) record;
        // The cast holds because onCreateViewHolder returns only IndexMarkViewHolder instances.
        IndexMarkViewHolder indexHistoryViewHolder = (IndexMarkViewHolder) holder;
        ShapeLabelBinding binding = indexHistoryViewHolder.binding;
        binding.tvWebName.setText(historyRecord.webName);
        binding.tvWebUrl.setText(historyRecord.webUrl);
        // addStatus drives both the selected state and the label, so button style and text always
        // agree.
        if (historyRecord.addStatus) {
            binding.stvAddIndex.setSelected(true);
            binding.stvAddIndex.setText("已添加");
        } else {
            binding.stvAddIndex.setSelected(false);
            binding.stvAddIndex.setText("添加");
        }

        // A new listener on each bind captures the record currently at this position, not one from
        // the holder's earlier use.
        IndexMarkClick listener = new IndexMarkClick(historyRecord, IndexMarkAdapter.this);
        TriggerClickListenerKt.clickWithTrigger(binding.rootLayout, listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.dq_br_item_index_mark, parent, false);
        // missingId tracks the last ID looked up, so the exception names the first view that is
        // missing.
        int missingId = R.id.iv_web_icon;
        // iv_web_icon must exist, but only stv_add_index, tv_web_name and tv_web_url are passed to
        // the binding.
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
                        // The layout's top view must be a ShapeRelativeLayout; any other type
                        // makes this cast throw ClassCastException.
                        ShapeRelativeLayout shapeRelativeLayout = (ShapeRelativeLayout) view;

                        ShapeLabelBinding binding = new ShapeLabelBinding(shapeRelativeLayout, addIndexView, webNameView, webUrlView, 1);
                        return new IndexMarkViewHolder(binding);
                    }
                }
            }
        }
        // Example: if iv_web_icon, stv_add_index and tv_web_name are found but tv_web_url is
        // missing, missingId is tv_web_url and the message carries its resource name.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(concat);
    }


}
