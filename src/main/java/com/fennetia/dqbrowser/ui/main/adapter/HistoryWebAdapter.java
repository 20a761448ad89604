/*
 * Shows BookRecord rows as web cards, each with two text lines and a delete icon. Outside code can
 * change two pieces of state: showDelete, which hides or shows every row's delete icon, and a
 * lazily built list of selected webUrl values, which picks each icon's image. Within this class
 * both are read only in onBindViewHolder, so a row reflects a change only after it is bound again.
 * Icon clicks and card clicks go to separate listener objects, each given this adapter and the
 * row's record.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import com.fennetia.dqbrowser.utils.TriggerClickListenerKt;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.WebCardInfoBinding;
import kotlin.Lazy;
import app.model.BookRecord;

import com.fennetia.dqbrowser.R;
import com.fennetia.dqbrowser.ui.main.fragment.HistoryWebSitHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

import java.util.ArrayList;

/**
 * Rows of BookRecord entries, each with a delete icon whose image follows whether its webUrl is
 * selected.
 */
public final class HistoryWebAdapter extends RecyclerView.Adapter {
    /**
     * The constructor does not set this, so it stays null until outside code assigns it.
     */
    public HistoryWebSitHolder fragment;
    public final Context context;
    /**
     * Elements are cast to BookRecord at bind time; a null element fails the Kotlin null check
     * first, and any other type fails the cast.
     */
    public final ArrayList items;
    /** Lazily created list of {@code webUrl} values that are currently selected. */
    public final Lazy<ArrayList<String>> checkListDelegate =
            LazyKt.lazy(new HistoryCheckList());

    /**
     * The first call runs the HistoryCheckList initializer through Kotlin's lazy, which
     * synchronizes that first run by default; later calls return the same list instance.
     */
    public final ArrayList<String> getCheckList() {
        return checkListDelegate.getValue();
    }

    public HistoryWebAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }
    /**
     * Defaults to false, so delete icons start hidden; a change reaches each row only when that
     * row is rebound.
     */
    public boolean showDelete;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object record = items.get(position);
        Intrinsics.checkNotNullExpressionValue(record, "get(...)");
        BookRecord bookRecord = (BookRecord) record;
        // The cast holds because onCreateViewHolder returns only HistoryWebViewHolder instances.
        HistoryWebViewHolder historyWebViewHolder = (HistoryWebViewHolder) holder;
        WebCardInfoBinding binding = historyWebViewHolder.binding;
        ((TextView) binding.cover).setText(bookRecord.webName);
        ((TextView) binding.webIcon).setText(bookRecord.webUrl);
        ImageView imageView = binding.deleteIcon;
        // Visibility is set in both branches because a recycled holder keeps whatever its previous
        // row left.
        if (HistoryWebAdapter.this.showDelete) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // Selection is matched by webUrl, so records sharing one look selected together; contains
        // scans the whole list.
        if (!getCheckList().contains(bookRecord.webUrl)) {
            imageView.setImageResource(R.drawable.dq_br_ic_history_del_default);
        } else {
            imageView.setImageResource(R.drawable.dq_br_ic_history_del_active);
        }
        // New listener objects are made on every bind, so each captures the record now at this
        // position rather than one from an earlier use of the holder.
        TriggerClickListenerKt.clickWithTrigger(imageView, new HistoryImageClick(HistoryWebAdapter.this, bookRecord));
        TriggerClickListenerKt.clickWithTrigger((ShapeRelativeLayout) binding.container,
                new HistoryCardClick(HistoryWebAdapter.this, bookRecord));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.dq_br_item_history_web, parent, false);
        // missingId always holds the last ID looked up, so the exception below names the first view
        // that is missing.
        int missingId = R.id.iv_history_check;
        ImageView checkView = ViewBindings.findChildViewById(view, missingId);
        if (checkView != null) {
            missingId = R.id.iv_web_icon;
            // The iv_web_icon view must exist, but it is only checked and not passed into the
            // binding.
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
                            // The layout root must be a ShapeRelativeLayout, otherwise this cast
                            // throws ClassCastException.
                            ShapeRelativeLayout shapeRelativeLayout = (ShapeRelativeLayout) view;

                            WebCardInfoBinding binding = new WebCardInfoBinding(shapeRelativeLayout, checkView, addIndexView, webNameView, webUrlView);
                            return new HistoryWebViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Example: if iv_history_check, iv_web_icon and stv_add_index are found but tv_web_name is
        // not, missingId is tv_web_name, and getResourceName turns it into its package:id/name
        // form for the message.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(concat);
    }
}
