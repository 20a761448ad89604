/*
 * Turns a list of SettingRecord entries into a RecyclerView list with two row kinds: records with
 * a non-empty groupName become section titles, and the rest become site rows with an icon or text
 * badge, a name and an add-status toggle. getItemViewType picks the kind for a position.
 * onCreateViewHolder inflates the matching layout and checks that its required children exist.
 * onBindViewHolder then fills the holder from the record at the same position. The items list is
 * the caller's own instance, so the caller must notify the adapter after changing it.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import com.fennetia.dqbrowser.utils.TriggerClickListenerKt;

import app.model.SettingRecord;
import app.ui.binding.TitledLayoutBinding;
import app.ui.binding.ToggleCardBinding;
import com.fennetia.dqbrowser.R;
import com.fennetia.dqbrowser.ui.main.activity.BrWebSitActivity;
import com.fennetia.dqbrowser.ui.main.activity.WebSitActivityHolder;
import com.hjq.shape.view.ShapeTextView;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class DqRecommendWebAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType: TEXT (0) is a title row and Web (1) is a site row.
     */
    private static final int ItemType_Web = 1;
    private static final int ItemType_TEXT = 0;

    /**
     * Stored by reference, not copied, and every row, titles included, is one entry here.
     */
    public final ArrayList<SettingRecord> items;
    public final Context context;

    public WebSitActivityHolder listener;

    /**
     * Requires the site activity specifically, though it is kept only as a plain Context for
     * inflating layouts and looking up resources.
     */
    public DqRecommendWebAdapter(BrWebSitActivity context, ArrayList<SettingRecord> items) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemViewType(int position) {
        String name = items.get(position).groupName;
        // The XOR inverts the non-empty test. A groupName of "Video" gives 1 ^ 1 = 0, a title row,
        // while an empty groupName gives 1 ^ 0 = 1, a site row. A null groupName throws
        // NullPointerException here.
        return ItemType_Web ^ (name.length() > 0 ? ItemType_Web : ItemType_TEXT);
    }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Context context = this.context;
      // Only 0 selects the title layout, and any other viewType falls through to the site layout.
      if (viewType == ItemType_TEXT) {
         View inflate = LayoutInflater.from(context).inflate(R.layout.dq_br_item_recommend_title, parent, false);
         int viewId = R.id.tv_group_name;
         // The title row needs tv_group_name; if it is absent, creation fails at once with the
         // view's resource name in the message rather than later during binding.
         TextView textView = ViewBindings.findChildViewById(inflate, viewId);
         if (textView == null) {
            String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId));
            throw new NullPointerException(message);
         }
         TitledLayoutBinding binding = new TitledLayoutBinding((LinearLayout) inflate, textView, 0);
         return new SuggestTextHolder(binding);
      } else {
         View inflate = LayoutInflater.from(context).inflate(R.layout.dq_br_item_recommend_web, parent, false);
         // 依次查找子视图，缺失时 viewId 为缺失视图的 ID
         int viewId = R.id.iv_add_status;
         ImageView addStatusView = ViewBindings.findChildViewById(inflate, viewId);
         if (addStatusView != null) {
            viewId = R.id.iv_web_icon;
            ImageView webIconView = ViewBindings.findChildViewById(inflate, viewId);
            if (webIconView != null) {
               viewId = R.id.stv_web_icon_txt;
               ShapeTextView shapeTextView = ViewBindings.findChildViewById(inflate, viewId);
               if (shapeTextView != null) {
                  viewId = R.id.tv_web_name;
                  TextView textView = ViewBindings.findChildViewById(inflate, viewId);
                  if (textView != null) {
                     // Reached only when all four children were found, and the root is cast to
                     // LinearLayout, so the layout's root must be one.
                     ToggleCardBinding binding = new ToggleCardBinding((LinearLayout) inflate, addStatusView, webIconView, shapeTextView, textView);
                     return new ItemLinearHolder(binding);
                  }
               }
            }
         }
         // viewId still holds the ID being looked up when the chain stopped, so the message names
         // the first missing child.
         String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId));
         throw new NullPointerException(message);
      }
   }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by the holder's class, which getItemViewType and onCreateViewHolder
        // keep in step with the record's groupName.
        Object item = items.get(position);
        SettingRecord record = (SettingRecord) item;
        if (holder instanceof SuggestTextHolder) {
            ((SuggestTextHolder) holder).binding.label.setText(record.groupName);
        } else if (holder instanceof ItemLinearHolder) {
            ItemLinearHolder linearHolder = (ItemLinearHolder) holder;
            // An empty icon shows the sitName as a text badge instead of a drawable icon.
            boolean isTextEmpty = record.icon.length() == 0;
            ToggleCardBinding binding = linearHolder.binding;
            if (isTextEmpty) {
                binding.icon.setVisibility(View.GONE);
                ShapeTextView divider = (ShapeTextView) binding.divider;
                divider.setVisibility(View.VISIBLE);
                divider.setText(record.sitName);
            } else {
                binding.icon.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.GONE);
                Context context = this.context;
                Resources resources = context.getResources();
                String description = record.icon;
                // The last four characters are dropped to form a drawable name, so "news.png"
                // becomes "news". An icon shorter than four characters throws
                // StringIndexOutOfBoundsException.
                String subString = description.substring(0, description.length() - 4);

                // getIdentifier searches this app's drawables for the name and returns 0 if none
                // matches.
                int id = resources.getIdentifier(subString, "drawable", context.getPackageName());

                binding.icon.setImageResource(id);
            }

            binding.label.setText(record.sitName);
            // addStatus picks the active or default add icon, so the icon matches the record's
            // state on every bind.
            boolean enabled = record.addStatus;
            ImageView imageView = binding.statusIcon;
            if (enabled) {
                imageView.setImageResource(R.drawable.dq_br_ic_add_index_active);
            } else {
                imageView.setImageResource(R.drawable.dq_br_ic_add_index_default);
            }
            // Only the add/status icon is clickable. The record is passed along so the action can
            // read or change its addStatus.
            RecommendClick supplier = new RecommendClick(record, this);
            // A new RecommendClick is built on each bind, so the listener carries the record now
            // at this position together with the adapter.
            TriggerClickListenerKt.clickWithTrigger(imageView, supplier);
        }
    }

    @Override
    public final int getItemCount() {
        // Counts titles and sites alike, since both come from items.
        return items.size();
    }
}
