/*
 * Shows cached page cards and keeps PageCacheManager's current card in step when the list changes.
 * updateData replaces the list contents. If pendingPosition matches highlightedPosition, it first
 * makes the card now at that index, or the last card, current, and then rebinds everything.
 * onBindViewHolder recomputes the highlight, loads each card's image with Coil from its bitmap or
 * capture path, and wires delete and open clicks that receive the card.
 */
package com.fennetia.dqbrowser.ui.main.adapter;

import com.fennetia.dqbrowser.utils.TriggerClickListenerKt;


import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CachedImage;
import app.ui.binding.WebCardInfoBinding;

import com.fennetia.dqbrowser.R;
import com.fennetia.dqbrowser.utils.PageCacheManager;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import callback.WebCardCallback;

/**
 * Adapter over CachedImage cards. The card whose cardInfoId equals PageCacheManager's currentBookId
 * is drawn with the highlight stroke. Both position fields use -1 for none.
 */
public final class WebCardAdapter
        extends RecyclerView.Adapter
{

    public final Context context;
    public final ArrayList<CachedImage> items;
    public WebCardCallback listener;
    /**
     * updateData acts on this only when it equals highlightedPosition. It is cleared after that
     * move or when the list empties, and otherwise stays set.
     */
    public int pendingPosition;
    /**
     * Set during bind to the position of the current card. Binding another card there, or an
     * empty list, resets it.
     */
    public int highlightedPosition;

    public WebCardAdapter(Context context, ArrayList<CachedImage> items) {
        this.context = context;
        this.items = items;
        this.pendingPosition = -1;
        this.highlightedPosition = -1;
    }

    public final void updateData(List<CachedImage> images) {
        items.clear();
        items.addAll(images);

        // Example: the current card was at index 2 of 4, so both positions are 2. After the update
        // leaves 3 cards, index 2 holds the former fourth card, which becomes current.
        if (pendingPosition != -1 && !items.isEmpty() && pendingPosition == highlightedPosition) {
            // An index one past the end means the current card was last, so the new last card
            // takes over; for example, 4 cards become 3 with pending 3. A larger pendingPosition
            // would make items.get throw.
            if (items.size() == pendingPosition) {
                CachedImage cachedImage2 = (CachedImage) kotlin.collections.CollectionsKt.last(items);
                PageCacheManager jumper = PageCacheManager.getInstance();
                jumper.currentBookId = cachedImage2.cardInfoId;
                PageCacheManager pageCacheManager = jumper;
                // currentBookId and previewPath come from the same card, so both describe one
                // card.
                pageCacheManager.previewPath = cachedImage2.capturePath;
            }
            else {
                Object obj = items.get(pendingPosition);
                CachedImage circleProgressView = (CachedImage) obj;
                PageCacheManager jumper = PageCacheManager.getInstance();
                jumper.currentBookId = circleProgressView.cardInfoId;
                PageCacheManager pageCacheManager2 = jumper;
                pageCacheManager2.previewPath = circleProgressView.capturePath;
            }
            // Cleared so that the next updateData does not move the current card again.
            pendingPosition = -1;
        }

        // An empty list has no position to highlight or move to.
        if (items.isEmpty()) {
            pendingPosition = -1;
            highlightedPosition = -1;
        }

        // A full rebind lets every card compare itself with the possibly changed currentBookId.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RecommendWebViewHolder(WebCardInfoBinding.inflate(LayoutInflater.from(context), viewGroup));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RecommendWebViewHolder recommendWebViewHolder = (RecommendWebViewHolder) holder;
        Object obj = items.get(i);
        CachedImage bookCoverInfo = (CachedImage) obj;
        PageCacheManager jumper = PageCacheManager.getInstance();
        WebCardInfoBinding binding = recommendWebViewHolder.binding;
        if (bookCoverInfo.cardInfoId == jumper.currentBookId) {
            highlightedPosition = i;
            // 展示当前状态
            ((ShapeLinearLayout) binding.webIcon).getShapeDrawableBuilder()
                    .setStrokeColor(ContextCompat.getColor(context, R.color.color_EA26D4)).intoBackground();
        }
        else {
            // 不是当前
            if (highlightedPosition == i) {
                // This slot held the highlight but its card is no longer current; a highlight
                // recorded at another position is left alone.
                highlightedPosition = -1;
            }
            ((ShapeLinearLayout) binding.webIcon).getShapeDrawableBuilder()
                    .setStrokeColor(ContextCompat.getColor(context, R.color.white)).intoBackground();
        }
        binding.bookName.setText(bookCoverInfo.webName);

        Bitmap cover = bookCoverInfo.cover;
        // A recycled bitmap can no longer be drawn, so the code falls back to loading the file at
        // capturePath.
        if (cover != null && !cover.isRecycled()) {
            RoundedImageView ivCover = (RoundedImageView) binding.cover;
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivCover.getContext());
            coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(ivCover.getContext());
            requestBuilder.data(bookCoverInfo.cover);
            requestBuilder.target(ivCover);
            // Coil loads asynchronously and sets the result into ivCover when it is ready.
            imageLoader.enqueue(requestBuilder.build());
        }
        else {
            RoundedImageView ivCover = (RoundedImageView) binding.cover;
            String path = bookCoverInfo.capturePath;
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivCover.getContext());
            coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(ivCover.getContext());
            requestBuilder.data(path);
            requestBuilder.target(ivCover);
            imageLoader.enqueue(requestBuilder.build());
        }

        // CardClick receives the position as of this bind along with the card; CardOpenClick
        // receives only the card.
        TriggerClickListenerKt.clickWithTrigger(binding.deleteIcon, new CardClick(this, i, bookCoverInfo));
        TriggerClickListenerKt.clickWithTrigger((ShapeLinearLayout) binding.container,
                new CardOpenClick(bookCoverInfo));
    }

}
