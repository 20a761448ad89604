/*
 * Lays out site entries from a list of TextRecord items plus one trailing add cell, all through
 * the same WebSitViewHolder. Binding picks one of four looks: the add cell at the final position,
 * a drawable named by the record's icon, a text button for names containing "cctv", or a default
 * icon. The add cell and the text button each get their own click listener. Every record cell also
 * wires its image view to a WebSitIconClick.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import com.fennetia.dqbrowser.utils.TriggerClickListenerKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ItemBinding;
import app.model.TextRecord;

import com.fennetia.dqbrowser.R;
import com.fennetia.dqbrowser.ui.main.fragment.UrlPermissionCallback;
import com.hjq.shape.view.ShapeTextView;

import java.util.ArrayList;

public final class WebSitAdapter extends RecyclerView.Adapter {
    /**
     * The constructor does not set this, so it is null until it is assigned from outside.
     */
    public UrlPermissionCallback fragment;
    public final Context context;
    /**
     * Items are cast to TextRecord at bind time; the list is kept as passed, so changes made
     * elsewhere show on the next count and bind.
     */
    public final ArrayList items;
    public WebSitAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    /** One extra cell at the end for the "add" entry. */
    @Override
    public final int getItemCount() {
        // Example: with 3 items this returns 4, and position 3 becomes the add cell; an empty list
        // still yields 1 cell.
        return this.items.size() + 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        WebSitViewHolder bookViewHolder = (WebSitViewHolder) holder;
        ItemBinding binding = bookViewHolder.binding;
        // This is checked before any list access, because items.get at this index would throw
        // IndexOutOfBoundsException.
        if (position == WebSitAdapter.this.items.size()) {
            // A recycled holder may come from the text-button branch, so both views are reset.
            binding.ivWebIcon.setVisibility(View.VISIBLE);
            binding.stvWebIconTxt.setVisibility(View.GONE);
            binding.ivWebIcon.setImageResource(R.drawable.dq_br_ic_index_add_web);
            binding.tvWebName.setText("添加");
            WebSitImageClick IndexListener = new WebSitImageClick(WebSitAdapter.this);
            TriggerClickListenerKt.clickWithTrigger(binding.ivWebIcon, IndexListener);
            return;
        }

        Object obj = WebSitAdapter.this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        TextRecord textRecord = (TextRecord) obj;
        binding.tvWebName.setText(textRecord.sitName);
        // A non-empty icon picks a drawable by name, e.g. "news.png" becomes "news"; the icon
        // needs at least 4 characters or substring throws.
        if (textRecord.icon.length() > 0) {
            // A non-empty icon takes precedence even when sitName also contains "cctv".
            binding.ivWebIcon.setVisibility(View.VISIBLE);
            binding.stvWebIconTxt.setVisibility(View.GONE);
            Context context = WebSitAdapter.this.context;
            // The drawable name is the stored file name without its 4-character extension.
            String substring = textRecord.icon.substring(0, textRecord.icon.length() - 4);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            // getIdentifier looks up the drawable by name in this app's package at runtime and
            // returns 0 when no drawable has that name.
            binding.ivWebIcon.setImageResource(context.getResources().getIdentifier(substring, "drawable", context.getPackageName()));
        } else if (kotlin.text.StringsKt.contains(textRecord.sitName, "cctv", false)) {
            binding.ivWebIcon.setVisibility(View.GONE);
            binding.stvWebIconTxt.setVisibility(View.VISIBLE);
            binding.stvWebIconTxt.setText(textRecord.sitName);

            WebSitLoadClick listener = new WebSitLoadClick(WebSitAdapter.this, textRecord);
            // Only this branch gives the text button a listener; in every other branch the button
            // is hidden.
            TriggerClickListenerKt.clickWithTrigger(binding.stvWebIconTxt, listener);
        } else {
            binding.ivWebIcon.setVisibility(View.VISIBLE);
            binding.stvWebIconTxt.setVisibility(View.GONE);
            binding.ivWebIcon.setImageResource(R.drawable.dq_br_ic_default_web_icon);
        }
        // This runs for all three record branches, so the image view gets this listener even when
        // the cctv branch has hidden it.
        TriggerClickListenerKt.clickWithTrigger(binding.ivWebIcon, new WebSitIconClick(WebSitAdapter.this, textRecord));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.dq_br_item_web_sit, parent, false);
        // missingId tracks the ID last looked up, so the exception names the first missing view.
        int missingId = R.id.iv_web_icon;
        ImageView webIconView = ViewBindings.findChildViewById(view, missingId);
        if (webIconView != null) {
            missingId = R.id.stv_web_icon_txt;
            ShapeTextView webIconTextView = ViewBindings.findChildViewById(view, missingId);
            if (webIconTextView != null) {
                missingId = R.id.tv_web_name;
                TextView webNameView = ViewBindings.findChildViewById(view, missingId);
                if (webNameView != null) {
                    // The inflated root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    LinearLayout rootLayout = (LinearLayout) view;
                    ItemBinding binding = new ItemBinding(rootLayout, webIconView, webIconTextView, webNameView);
                    return new WebSitViewHolder(binding);
                }
            }
        }
        // Example: if iv_web_icon exists but stv_web_icon_txt does not, missingId is
        // stv_web_icon_txt and its resource name goes into the message.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(concat);
    }


}
