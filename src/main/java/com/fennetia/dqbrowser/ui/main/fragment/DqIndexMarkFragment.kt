/*
 * Shows saved web marks from DqWebBookViewModel in a vertical RecyclerView. onViewCreated attaches
 * the lazily built adapter, and loadData asks the view model to load every mark, then observes
 * markListLive. Each non-null emission replaces the adapter's whole item list, so the list on
 * screen mirrors the latest emission.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import app.model.HistoryRecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.HistoryPageBinding
import com.fennetia.dqbrowser.base.BrLazyLoadFragment
import com.fennetia.dqbrowser.db.viewmodel.BrWebSitViewModel
import com.fennetia.dqbrowser.db.viewmodel.DqWebBookViewModel
import com.fennetia.dqbrowser.ui.main.adapter.IndexMarkAdapter

/**
 * Shows the saved web marks in a vertical list.
 */
class DqIndexMarkFragment : BrLazyLoadFragment<HistoryPageBinding>() {

    @JvmField val bookViewModel = viewModels<DqWebBookViewModel>()
    @JvmField val siteViewModel = viewModels<BrWebSitViewModel>()


    /**
     * Built on first access, whether from onViewCreated or an emission, and requireContext()
     * throws if the fragment is not attached at that moment.
     */
    private val adapter by lazy {
        IndexMarkAdapter(requireContext(), ArrayList<HistoryRecord>()).also {
            it.fragment = MarkSelectCallback(this, 1)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HistoryPageBinding {
        return HistoryPageBinding.inflate(inflater, container)
    }

    override fun loadData() {
        bookViewModel.value.loadAllWebMark()
        // The observer is tied to the fragment's own lifecycle, and a null emission leaves the
        // current items untouched.
        bookViewModel.value.markListLive.observe(this) {
            it?.let {
                // Clearing before addAll replaces the list rather than appending, so repeated
                // emissions never duplicate marks.
                adapter.items.clear()
                adapter.items.addAll(it);
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The binding must already exist here, or the !! throws.
        binding!!.rvHistoryWebSit.layoutManager = layoutManager
        binding!!.rvHistoryWebSit.adapter = adapter
    }
}
