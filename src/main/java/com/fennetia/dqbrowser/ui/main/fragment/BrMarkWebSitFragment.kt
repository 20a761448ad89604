/*
 * Shows saved web marks in a vertical list. loadData asks the bookmark view model to load all
 * marks and observes its live list, and each emitted list replaces the adapter's items in full.
 * The adapter is attached to the RecyclerView in onViewCreated, and its selection callback
 * receives this fragment and index 0.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import app.model.HistoryRecord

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
import com.fennetia.dqbrowser.db.viewmodel.DqWebBookViewModel
import com.fennetia.dqbrowser.ui.main.adapter.MarkWebAdapter

class BrMarkWebSitFragment : BrLazyLoadFragment<HistoryPageBinding>() {

    @JvmField val webSitViewModel = viewModels<BrWebSitViewModel>()
    @JvmField val webBookViewModel = viewModels<DqWebBookViewModel>()
    /**
     * Built on first access, so requireContext runs only once the fragment is attached. Either
     * loadData or onViewCreated may be the first to create it.
     */
    private val adapter: MarkWebAdapter by lazy {
        MarkWebAdapter(requireContext(), ArrayList<HistoryRecord>()).apply {
            listener = MarkSelectCallback(this@BrMarkWebSitFragment, DEFAULT_INDEX)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun loadData() {
        webBookViewModel.value.loadAllWebMark()
        // Uses the fragment itself as lifecycle owner. A null emission is ignored, while an empty
        // list clears the view.
        webBookViewModel.value.markListLive.observe(this@BrMarkWebSitFragment) { value ->
            value?.let {
                adapter.items.clear()
                adapter.items.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the binding is null at this point.
        binding!!.rvHistoryWebSit.let {
            val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            it.layoutManager = manager
            it.adapter = adapter
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HistoryPageBinding {
        return HistoryPageBinding.inflate(inflater, container)
    }
}
