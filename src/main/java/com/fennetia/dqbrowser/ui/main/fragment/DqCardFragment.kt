/*
 * Shows the user's open pages as cards in two grids, one for normal tabs and one for private tabs,
 * and lets the user switch between the grids, go back, add a card or delete every card in the
 * visible grid. The view model loads both card lists into LiveData, and the observers pass each
 * list to its adapter. Before that, they give the current book's card the live preview from
 * PageCacheManager and write a changed capture path back through the view model. Button presses
 * leave the fragment as channel events. Delete-all records which tab was selected in two flags,
 * and the list observers read and clear those flags once the deleted list arrives empty.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import com.fennetia.dqbrowser.utils.clickWithTrigger

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.base.BrBaseBindingFragment
import com.fennetia.dqbrowser.db.viewmodel.BrCardViewModel
import com.fennetia.dqbrowser.storage.BrBookTabUsePreference
import com.fennetia.dqbrowser.ui.main.adapter.WebCardAdapter
import com.fennetia.dqbrowser.ui.main.adapter.DqWebCardPrivateAdapter
import com.fennetia.dqbrowser.utils.PageCacheManager
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import app.ui.binding.ShapeDetailBinding
import app.event.BookEvents
import event.CardBackEvent
import app.event.PrivacyEvent
import app.event.SwitchBookEvent
import app.model.CachedImage

/**
 * The binding is created in createBinding, and onViewCreated and applyTabState reach it through
 * binding!!, so they may only run while the view exists.
 */
class DqCardFragment:  BrBaseBindingFragment<ShapeDetailBinding>() {
    /**
     * The view model is scoped to this fragment, so it is rebuilt whenever a new fragment instance
     * is created.
     */
    val cardViewModel by viewModels<BrCardViewModel>()

    /**
     * Sent as the second value of BookEvents on each back action, then cleared, so a pending true
     * is delivered at most once.
     */
    @JvmField var notifyPending = false
    /**
     * Records whether the normal tab was selected when delete-all was pressed; the normal-list
     * observer reads it when that list comes back empty, then resets it.
     */
    @JvmField var normalTabSelected = false
    @JvmField var privateTabSelected = false

    /**
     * Created on first use because it needs requireContext(), so the fragment must be attached
     * before the first access; its callback is tagged 0, and the private adapter's callback is
     * tagged 1.
     */
    val normalAdapter by lazy {
        WebCardAdapter(requireContext(), ArrayList<CachedImage>()).apply {
            listener = CardInfoCallback(this@DqCardFragment, 0)
        }
    }

    val privateAdapter by lazy {
        DqWebCardPrivateAdapter(requireContext(), ArrayList<CachedImage>()).apply {
            listener = CardInfoCallback(this@DqCardFragment, 1)
        }
    }
    /**
     * The black icons serve the light normal-tab theme and the white ones the dark private-tab
     * theme; applyTabState swaps them on the three buttons.
     */
    private val backBlackIcon by lazy{
        resources.getDrawable(R.drawable.dq_br_ic_book_back, null)
    }
    private val backWhiteIcon by lazy{
        resources.getDrawable(R.drawable.dq_br_ic_book_white, null)
    }

    private val addBlackIcon by lazy{
        resources.getDrawable(R.drawable.dq_br_ic_add_window, null)
    }
    private val addWhiteIcon by lazy{
        resources.getDrawable(R.drawable.dq_br_ic_add_window_white, null)
    }

    private val delBlackIcon by lazy{
        resources.getDrawable(R.drawable.dq_br_ic_delete_window, null)
    }
    private val delWhiteIcon by lazy{
        resources.getDrawable(R.drawable.dq_br_btn_delete_all_white, null)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ShapeDetailBinding {
        // Binds the card layout's child views, failing on the first missing id
        val view = inflater.inflate(R.layout.dq_br_fragment_card_info, container, false)
        // Before each lookup, id is set to the view being looked up, so the exception below names
        // the first view that was not found. For example, if btn_back is absent, the message
        // carries btn_back's resource name.
        var id = R.id.btn_add
        val btnAdd = ViewBindings.findChildViewById<TextView>(view, id)
        if (btnAdd != null) {
            id = R.id.btn_back
            val btnBack = ViewBindings.findChildViewById<TextView>(view, id)
            if (btnBack != null) {
                id = R.id.btn_delete_all
                val btnDeleteAll = ViewBindings.findChildViewById<TextView>(view, id)
                if (btnDeleteAll != null) {
                    // The layout root must be a RelativeLayout, or this cast throws
                    // ClassCastException; the root is passed twice to the binding constructor.
                    val root = view as RelativeLayout
                    id = R.id.layout_top_tab
                    val layoutTopTab = ViewBindings.findChildViewById<ShapeLinearLayout>(view, id)
                    if (layoutTopTab != null) {
                        id = R.id.rv_book_info
                        val rvBookInfo = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (rvBookInfo != null) {
                            id = R.id.rv_book_private
                            val rvBookPrivate = ViewBindings.findChildViewById<RecyclerView>(view, id)
                            if (rvBookPrivate != null) {
                                id = R.id.tv_tab_normal
                                val tvTabNormal = ViewBindings.findChildViewById<ShapeTextView>(view, id)
                                if (tvTabNormal != null) {
                                    id = R.id.tv_tab_private
                                    val tvTabPrivate = ViewBindings.findChildViewById<ShapeTextView>(view, id)
                                    if (tvTabPrivate != null) {
                                        return ShapeDetailBinding(
                                            root, btnAdd, btnBack, btnDeleteAll, root, layoutTopTab,
                                            rvBookInfo, rvBookPrivate, tvTabNormal, tvTabPrivate
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        // Pressing a tab restyles the screen at once; the card lists themselves are not reloaded.
        binding!!.tvTabNormal.clickWithTrigger {
            applyTabState(this, false)
        }
        binding!!.tvTabPrivate.clickWithTrigger {
            applyTabState(this, true)
        }

        // Back requests from elsewhere behave like the back button
        receiveEvent<CardBackEvent> {
            // Both the back button and CardBackEvent send BookEvents(false, notifyPending) and
            // then clear the flag, so either path reports a pending change once.
            sendEvent(
                BookEvents(
                    false,
                    notifyPending
                )
            )
            notifyPending = false
        }

        binding!!.btnBack.clickWithTrigger {
            sendEvent(
                BookEvents(
                    false,
                    notifyPending
                )
            )
            notifyPending = false
        }

        binding!!.btnAdd.clickWithTrigger {
            // The event carries true when the private tab is selected, so the new card goes to the
            // list the user is looking at.
            sendEvent(PrivacyEvent(binding!!.tvTabPrivate.isSelected))
        }

        binding!!.btnDeleteAll.clickWithTrigger {
            // The tab selection is copied into the flags before deletion, because the observers
            // only learn the list is empty later, when the view model re-emits it.
            normalTabSelected = binding!!.tvTabNormal.isSelected
            privateTabSelected = binding!!.tvTabPrivate.isSelected

            // Only the selected tab's list is deleted; if that adapter holds no items, no delete
            // call is made.
            if (normalTabSelected) {
                if (normalAdapter.items.isNotEmpty()) {
                    cardViewModel.deleteBookByListId(normalAdapter.items)
                }
            } else {
                if (privateAdapter.items.isNotEmpty()) {
                    cardViewModel.deleteBookByListId(privateAdapter.items)
                }
            }
        }

        // The normal tab starts selected until infoLive reports the saved tab's private status.
        binding!!.tvTabNormal.isSelected = true
        // Each grid gets its own vertical two-column GridLayoutManager, because one layout manager
        // cannot serve two RecyclerViews.
        GridLayoutManager(requireContext(),2).apply {
            setOrientation(RecyclerView.VERTICAL)
            binding!!.rvBookInfo.layoutManager = this
        }
        binding!!.rvBookInfo.adapter = normalAdapter

        GridLayoutManager(requireContext(),2).apply {
            setOrientation(RecyclerView.VERTICAL)
            binding!!.rvBookPrivate.layoutManager = this
        }
        binding!!.rvBookPrivate.adapter = privateAdapter

        // The stored tabUse value is looked up through the view model; the answer arrives through
        // infoLive.
        BrBookTabUsePreference.getInstance().tabUse.let { mappingIndex ->
            cardViewModel.getTabInfoById(mappingIndex)
        }
        cardViewModel.infoLive.observe(viewLifecycleOwner) { item ->
            item?.let { newItem ->
                val isPrivate = newItem.privateStatus == 1
                // A privateStatus of 1 shows the private grid; any other value, such as 0, shows
                // the normal grid. A null item changes nothing.
                applyTabState(this@DqCardFragment, isPrivate)
            }
        }
        cardViewModel.loadDefaultBookByFlow()
        cardViewModel.bookListLive.observe(viewLifecycleOwner) { data ->
            if (data == null || data.isEmpty()) {
                val lastIndex = normalAdapter.items.size

                // Reset adapter with empty data
                normalAdapter.updateData(ArrayList())

                // When delete-all emptied the normal list while its tab was selected,
                // PrivacyEvent(false) is sent. An empty list at any other time, such as at first
                // load, sends nothing because the flag is false.
                if (normalTabSelected) {
                    sendEvent(PrivacyEvent(false))
                }

                // Reset tracking flag
                if (normalTabSelected) {
                    normalTabSelected = false
                }
            } else {
                // Holds the matching card whose capture path was changed. If several cards share
                // the current book id, the last one wins.
                var lastItem: CachedImage? = null

                // Match current book
                for (item in data) {
                    // The card whose cardInfoId equals the current book id always gets the live
                    // preview bitmap as its cover. It is remembered in lastItem only when its
                    // stored path differs from the preview path, so unchanged cards are not
                    // written back.
                    if (item.cardInfoId == PageCacheManager.getInstance().currentBookId) {
                        item.cover = PageCacheManager.getInstance().previewBitmap
                        if (item.capturePath != PageCacheManager.getInstance().previewPath) {
                            item.capturePath = PageCacheManager.getInstance().previewPath
                            lastItem = item
                        }
                    }
                }
                // The adapter receives the patched list, so the current card shows the live
                // preview bitmap even when nothing is written back.
                normalAdapter.updateData(data)

                // The change is saved only when the path changed and a preview bitmap exists. When
                // the list re-emits with the new path already stored, the paths match, lastItem
                // stays null and no second write follows.
                if (lastItem != null) {
                    if (PageCacheManager.getInstance().previewBitmap != null) {
                        cardViewModel.updateBook(lastItem)
                    }
                }
            }
        }
        cardViewModel.loadPrivateBookByFlow()

        cardViewModel.bookListPrivateLive.observe(viewLifecycleOwner) { data ->
            if (data == null || data.isEmpty()) {
                val lastIndex = privateAdapter.activePosition

                // Reset adapter with empty data
                privateAdapter.setData(ArrayList<CachedImage>())

                // Switch to the last normal tab after clearing the private ones, if there is one
                if (privateTabSelected && normalAdapter.items.isNotEmpty()) {
                    // Clearing the private list while its tab was selected makes the last normal
                    // card current. With 3 normal cards this highlights position 2 and sends its
                    // cardInfoId in SwitchBookEvent.
                    normalAdapter.highlightedPosition = normalAdapter.items.size-1

                    // The index is size − 1, which is valid because the list was checked as
                    // non-empty above.
                    val lastItem = normalAdapter.items[normalAdapter.highlightedPosition]
                    // The current book id and preview path in PageCacheManager are updated before
                    // SwitchBookEvent is sent, so both point at the same card.
                    PageCacheManager.getInstance().currentBookId = lastItem.cardInfoId
                    PageCacheManager.getInstance().previewPath = lastItem.capturePath

                    sendEvent(SwitchBookEvent(lastItem.cardInfoId))
                }

                // Reset tracking flag
                if (privateTabSelected) {
                    // Cleared so that a later empty emission that was not caused by delete-all
                    // does not switch tabs again.
                    privateTabSelected = false
                }
            } else {
                var lastItem: CachedImage? = null

                // Match current book
                for (item in data) {
                    // Same matching as in the normal-list observer: the current book's card gets
                    // the preview bitmap, and its path is updated when it differs.
                    if (item.cardInfoId == PageCacheManager.getInstance().currentBookId) {
                        item.cover = PageCacheManager.getInstance().previewBitmap
                        if (item.capturePath != PageCacheManager.getInstance().previewPath) {
                            item.capturePath = PageCacheManager.getInstance().previewPath
                            lastItem = item
                        }
                    }
                }
                // The private adapter is filled through setData, while the normal adapter uses
                // updateData.
                privateAdapter.setData(data)

                if (lastItem != null) {
                    if (PageCacheManager.getInstance().previewBitmap != null) {
                        cardViewModel.updateBook(lastItem)
                    }
                }
            }
        }
    }

    companion object{
        /**
         * Takes the fragment explicitly because it lives in the companion object; it sets
         * selection, grid visibility and colours together, so the two tabs can never both appear
         * selected after a call.
         */
        private fun applyTabState(fragment: DqCardFragment, isPrivate: Boolean) {
            if (isPrivate) {
                with(fragment) {
                    binding!!.tvTabNormal.isSelected = false
                    // In private mode the unselected normal tab is drawn in white on the dark bar;
                    // the private tab's text colour is not set here.
                    binding!!.tvTabNormal.setTextColor(Color.WHITE)
                    binding!!.tvTabPrivate.isSelected = true
                    // INVISIBLE rather than GONE keeps the hidden grid laid out, so its scroll
                    // state and size remain when the user switches back.
                    binding!!.rvBookInfo.visibility = View.INVISIBLE
                    binding!!.rvBookPrivate.visibility = View.VISIBLE

                    with(binding!!.panel){
                        setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_131313))
                    }
                    // The ShapeLinearLayout's solid colour takes effect only after
                    // intoBackground() rebuilds its background drawable.
                    binding!!.layoutTopTab.apply {
                        this.shapeDrawableBuilder
                            .setSolidColor(ContextCompat.getColor(requireContext(), R.color.color_343434))
                            .intoBackground()
                    }
                    with(binding!!.btnBack) {
                        // Icons go in the top slot with intrinsic bounds, so each button shows its
                        // icon above its label.
                        setCompoundDrawablesWithIntrinsicBounds(null, backWhiteIcon, null, null)
                        setTextColor(Color.WHITE)
                    }
                    with(binding!!.btnAdd) {
                        setCompoundDrawablesWithIntrinsicBounds(null, addWhiteIcon, null, null)
                        setTextColor(Color.WHITE)
                    }
                    with(binding!!.btnDeleteAll) {
                        setCompoundDrawablesWithIntrinsicBounds(null, delWhiteIcon, null, null)
                        setTextColor(Color.WHITE)
                    }
                }
            } else {
                with(fragment) {
                    binding!!.tvTabNormal.isSelected = true
                    // In normal mode every text and icon switches back to the dark colour and
                    // black drawables, reversing each change made in the private branch.
                    binding!!.tvTabNormal.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
                    binding!!.tvTabPrivate.isSelected = false
                    binding!!.rvBookInfo.visibility = View.VISIBLE
                    binding!!.rvBookPrivate.visibility = View.INVISIBLE

                    with(binding!!.panel){
                        setBackgroundColor( ContextCompat.getColor(requireContext(), R.color.color_EFF7FE))
                    }
                    binding!!.layoutTopTab.apply {
                        this.shapeDrawableBuilder
                            .setSolidColor(ContextCompat.getColor(requireContext(), R.color.color_E6E6E6))
                            .intoBackground()
                    }


                    with(binding!!.btnBack) {
                        setCompoundDrawablesWithIntrinsicBounds(null, backBlackIcon, null, null)
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
                    }
                    with(binding!!.btnAdd) {
                        setCompoundDrawablesWithIntrinsicBounds(null, addBlackIcon, null, null)
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
                    }
                    with(binding!!.btnDeleteAll) {
                        setCompoundDrawablesWithIntrinsicBounds(null, delBlackIcon, null, null)
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
                    }
                }
            }
        }
    }
}
