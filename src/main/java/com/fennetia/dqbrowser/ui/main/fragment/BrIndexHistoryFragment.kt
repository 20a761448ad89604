/*
 * Shows browsing history in a vertical RecyclerView: onViewCreated attaches a lazily built
 * adapter, and loadData asks DqHistoryViewModel to load all history, then observes historyListLive
 * and copies each non-null list into the adapter before redrawing.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import app.model.BookRecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.binding.HistoryPageBinding
import com.fennetia.dqbrowser.base.BrLazyLoadFragment
import com.fennetia.dqbrowser.db.viewmodel.BrWebSitViewModel
import com.fennetia.dqbrowser.db.viewmodel.DqHistoryViewModel
import com.fennetia.dqbrowser.ui.main.adapter.IndexHistoryAdapter

class BrIndexHistoryFragment : BrLazyLoadFragment<HistoryPageBinding>() {
    companion object {
        @JvmField
        val defaultIndex: Int = 0
    }

    /**
     * Built on first access with an empty list, so onViewCreated and the observer share one
     * instance; requireContext() requires that first access happen while the fragment is attached.
     */
    private val adapter: IndexHistoryAdapter by lazy {
        IndexHistoryAdapter(requireContext(), ArrayList<BookRecord>()).also {
            it.fragment = IndexHistoryHolder(this@BrIndexHistoryFragment)
        }
    }

    override fun loadData() {
        historyViewModel.loadAllWebHistory()
        historyViewModel.historyListLive.observe(this) {
            it?.let {
                // Clearing before addAll replaces the rows instead of appending, so repeated
                // emissions never duplicate entries; a null emission leaves the current rows
                // shown.
                adapter.items.clear()
                adapter.items.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
    }

    val historyViewModel: DqHistoryViewModel by viewModels()
    val webSiteViewModel: BrWebSitViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.rvHistoryWebSit.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding!!.rvHistoryWebSit.adapter = adapter
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): HistoryPageBinding {
        return HistoryPageBinding.inflate(inflater, parent)
    }
}
