/*
 * Shows the browser's web history as a list with a delete mode for removing chosen entries. The
 * fragment builds its binding by hand from the history page layout, and `loadData` fills the
 * adapter from `historyListLive`. Edit and cancel toggle the adapter's `showDelete` flag and the
 * action bar. While the flag is on, selections gather as urls in the adapter's check list. Delete
 * sends those urls to both view models, and select-all fills or empties the check list.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import app.model.BookRecord

import com.fennetia.dqbrowser.utils.clickWithTrigger

import toast.ToastUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ListActionBinding
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.base.BrLazyLoadFragment
import com.fennetia.dqbrowser.db.viewmodel.BrWebSitViewModel
import com.fennetia.dqbrowser.db.viewmodel.DqHistoryViewModel
import com.fennetia.dqbrowser.ui.main.adapter.HistoryWebAdapter
import com.hjq.shape.view.ShapeTextView

class DqHistoryWebSitFragment : BrLazyLoadFragment<ListActionBinding>() {

    private val historyViewModel: DqHistoryViewModel by viewModels()
    private val webSitViewModel: BrWebSitViewModel by viewModels()

    /**
     * Loaded lazily, so resources are read only on first use from a click handler, after the
     * fragment is attached; the same drawable instance is reused afterwards.
     */
    val defaultDeleteIcon by lazy {
        resources.getDrawable(R.drawable.dq_br_ic_history_del_default, null)
    }

    val activeDeleteIcon by lazy {
        resources.getDrawable(R.drawable.dq_br_ic_history_del_active, null)
    }

    /**
     * Starts with an empty list that `loadData` replaces. The holder gives the adapter a reference
     * back to this fragment.
     */
    private val adapter: HistoryWebAdapter by lazy {
        HistoryWebAdapter(requireContext(), ArrayList<BookRecord>()).apply {
            fragment = HistoryWebSitHolder(this@DqHistoryWebSitFragment)
        }
    }

    /**
     * Checks each child id before building `ListActionBinding`, so a layout without one of these
     * ids fails here with a named error.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListActionBinding {
        val view = inflater.inflate(R.layout.dq_br_fragment_history_page, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.layout_handle
        val layoutHandle = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (layoutHandle != null) {
            id = R.id.rv_history_web_sit
            val rvHistoryWebSit = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (rvHistoryWebSit != null) {
                id = R.id.tv_cancel
                val cancelView = ViewBindings.findChildViewById<ShapeTextView>(view, id)
                if (cancelView != null) {
                    id = R.id.tv_delete_history
                    val deleteView = ViewBindings.findChildViewById<ShapeTextView>(view, id)
                    if (deleteView != null) {
                        id = R.id.tv_edit
                        val editView = ViewBindings.findChildViewById<ShapeTextView>(view, id)
                        if (editView != null) {
                            id = R.id.tv_select_all
                            val selectAllView = ViewBindings.findChildViewById<TextView>(view, id)
                            if (selectAllView != null) {
                                return ListActionBinding(
                                    view as RelativeLayout,
                                    layoutHandle,
                                    rvHistoryWebSit,
                                    cancelView,
                                    editView,
                                    deleteView,
                                    selectAllView
                                )
                            }
                        }
                    }
                }
            }
        }
        // `id` still holds the id of the first lookup that returned null, and `getResourceName`
        // turns it into a readable resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Starts the load, then observes with the fragment as lifecycle owner. Each non-null emission
     * replaces the adapter's items wholesale; a null list leaves the current rows unchanged.
     */
    override fun loadData() {
        historyViewModel.loadAllWebHistory()
        historyViewModel.historyListLive.observe(this) { list ->
            list?.let {
                adapter.items.clear()
                adapter.items.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on `binding` having been set by `createBinding` before this runs.
        binding!!.rvHistoryWebSit.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding!!.rvHistoryWebSit.adapter = adapter

        // Hides the edit button and shows the cancel/delete/select-all bar.
        binding!!.tvEdit.clickWithTrigger {
            binding!!.tvEdit.visibility = View.GONE
            binding!!.layoutHandle.visibility = View.VISIBLE
            // Toggle delete mode; leaving it drops the current selection
            adapter.showDelete = !adapter.showDelete
            if (!adapter.showDelete) {
                adapter.getCheckList().clear()
            }
            adapter.notifyDataSetChanged()
        }
        binding!!.tvCancel.clickWithTrigger {
            binding!!.tvEdit.visibility = View.VISIBLE
            binding!!.layoutHandle.visibility = View.GONE
            // This flips the same flag as tvEdit, so the two buttons stay in step only while
            // presses alternate between them.
            adapter.showDelete = !adapter.showDelete
            if (!adapter.showDelete) {
                adapter.getCheckList().clear()
            }
            adapter.notifyDataSetChanged()
        }
        binding!!.tvDeleteHistory.clickWithTrigger {
            // Nothing is deleted with an empty selection. The same checked urls are removed from
            // both the history and the index recommend list, and the selection is emptied.
            if (adapter.getCheckList().isNotEmpty()) {
                // Copied before the clear on the next line. Otherwise both view models would get
                // the list that was just emptied.
                val checked = ArrayList(adapter.getCheckList())
                adapter.getCheckList().clear()
                historyViewModel.deleteHistoryByUrl(checked)
                webSitViewModel.deleteIndexRecommend(checked)
                // The selection is now empty, so the select-all icon goes back to its inactive
                // state.
                binding!!.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(defaultDeleteIcon, null, null, null)
                ToastUtils.show("删除成功")
            }
        }
        binding!!.tvSelectAll.clickWithTrigger {
            // Compares counts to decide the action. With 5 items and 3 checked, the counts differ,
            // so all 5 urls are checked. With 5 of 5 checked, the check list is emptied instead.
            if (adapter.items.size != adapter.getCheckList().size) {
                binding!!.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                    activeDeleteIcon,
                    null,
                    null,
                    null,
                )
                // Cleared first so urls already checked are not added a second time.
                adapter.getCheckList().clear()
                for (item in adapter.items) {
                    // Stores each item's `webUrl`, since the check list holds urls rather than
                    // records.
                    adapter.getCheckList().add((item as BookRecord).webUrl)
                }
                adapter.notifyDataSetChanged()
            } else {
                binding!!.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                    defaultDeleteIcon,
                    null,
                    null,
                    null
                )
                adapter.getCheckList().clear()
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
