/*
 * Shows cached pages as cards with a name, a cover and a delete button, outlining the current
 * page's card in a highlight color and the others in white. setData swaps in a new list. When a
 * pending position equals the active one, it then picks a new current page in PageCacheManager
 * from the refreshed list before redrawing. onBindViewHolder draws the highlight and also keeps
 * activePosition in step with it, so activePosition is only as fresh as the last bind.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import com.fennetia.dqbrowser.utils.TriggerClickListenerKt;

import callback.WebCardCallback;
import app.model.CachedImage;
import app.ui.binding.WebCardInfoBinding;
import com.fennetia.dqbrowser.R;
import com.fennetia.dqbrowser.utils.PageCacheManager;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists cached pages and highlights the one whose cardInfoId matches the cache manager's
 * currentBookId. -1 in either position field means none.
 */
public final class DqWebCardPrivateAdapter extends RecyclerView.Adapter<WebCardViewHolder> {

 // 记录待处理的位置
    public int pendingPosition;
    /**
     * Set during binding to the row whose card matches currentBookId, and cleared when that row
     * rebinds without a match.
     */
    public int activePosition;
    public final ArrayList<CachedImage> items;

    public final Context context;

    public WebCardCallback listener;

    public DqWebCardPrivateAdapter(Context context, ArrayList<CachedImage> items) {
        this.context = context;
        this.items = items;
        pendingPosition = -1;
        activePosition = -1;
    }

   /**
    * items is cleared before the copy, so the new contents fully replace the old ones.
    * pendingPosition must be set before this call for the current page to move.
    */
   public final void setData(List data) {
      items.clear();
      items.addAll(data);

      // 如果列表为空，重置 position
      if (items.isEmpty()) {
         pendingPosition = -1;
         activePosition = -1;
      }

      // 处理待处理的 position
      if (pendingPosition != -1 && !items.isEmpty()) {
         // The current page moves only when the pending position is the highlighted one. Otherwise
         // pendingPosition is left unchanged for a later call.
         if (pendingPosition == activePosition){
            // A position equal to size is one past the new last index, so the last item takes
            // over. Example: three cards with the third active; one is removed, leaving size 2
            // with pending 2, so index 1 becomes current. With pending 0 instead, the card now at
            // index 0 becomes current.
            if (items.size() == pendingPosition){
               CachedImage item = (CachedImage) kotlin.collections.CollectionsKt.last(items);
               PageCacheManager companion = PageCacheManager.getInstance();
               // The id and the preview path are updated together so that both refer to the same
               // card.
               companion.currentBookId = item.cardInfoId;
               PageCacheManager.getInstance().previewPath = item.capturePath;
            } else {
               CachedImage item = (CachedImage) items.get(pendingPosition);
               PageCacheManager companion = PageCacheManager.getInstance();
               companion.currentBookId = item.cardInfoId;
               PageCacheManager.getInstance().previewPath = item.capturePath;
            }
            pendingPosition = -1;
         }
      }

      // Full refresh, during which binding recomputes activePosition from the new currentBookId.
      notifyDataSetChanged();
   }


    @Override
    public final WebCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WebCardInfoBinding binding = WebCardInfoBinding.inflate(LayoutInflater.from(context), parent);
        return new WebCardViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(WebCardViewHolder holder, int position) {
        CachedImage item = items.get(position);
        long timestamp = item.cardInfoId;
        PageCacheManager companion2 = PageCacheManager.getInstance();
        long current = companion2.currentBookId;
        WebCardInfoBinding binding = holder.binding;
        // Cards are matched by cardInfoId, not by position, so the highlight stays with the card
        // when the list shifts.
        if (timestamp == current) {
            activePosition = position;
            ((ShapeLinearLayout) binding.webIcon).getShapeDrawableBuilder()
                    .setStrokeColor(ContextCompat.getColor(context, R.color.color_EA26D4))
                    .intoBackground();
        } else {
            if (activePosition == position) {
                activePosition = -1;
            }
            ((ShapeLinearLayout) binding.webIcon).getShapeDrawableBuilder()
                    .setStrokeColor(ContextCompat.getColor(context, R.color.white))
                    .intoBackground();
        }
        binding.bookName.setText(item.webName);
        Bitmap bitmap = item.cover;
        RoundedImageView ivCover = (RoundedImageView) binding.cover;
        // A live in-memory cover is preferred. A null or recycled bitmap falls back to loading the
        // image from capturePath with Coil.
        if (bitmap != null && !bitmap.isRecycled()){
            Bitmap cover = item.cover;
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivCover.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(ivCover.getContext());
            request.data(cover);
            request.target(ivCover);
            imageLoader.enqueue(request.build());
        } else {
            String imagePath = item.capturePath;
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivCover.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(ivCover.getContext());
            request.data(imagePath);
            request.target(ivCover);
            imageLoader.enqueue(request.build());
        }
        // The delete listener receives the adapter, the position as bound and the item, while the
        // card listener below receives only the item.
        TriggerClickListenerKt.clickWithTrigger(binding.deleteIcon, new WebCardPrivateImageListener(this, position, item));

        ShapeLinearLayout container = (ShapeLinearLayout) binding.container;
        TriggerClickListenerKt.clickWithTrigger(container, new WebCardPrivateCardListener(item));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

}
