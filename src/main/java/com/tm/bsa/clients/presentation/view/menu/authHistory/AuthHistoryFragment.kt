package com.tm.bsa.clients.presentation.view.menu.authHistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentAuthHistoryBinding
import com.tm.bsa.domain.model.user.AuthHistory
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import timber.log.Timber

class AuthHistoryFragment : Fragment() {
    private lateinit var mContext: MainActivity
    private lateinit var binding: FragmentAuthHistoryBinding
    /**
     * Resolved from the Koin scope on first access, which is in onViewCreated.
     */
    @OptIn(KoinInternalApi::class)
    private val viewModel: AuthHistoryViewModel by lazy {
        getKoinScope().get<AuthHistoryViewModel>()
    }
    private val items = MutableLiveData<ArrayList<AuthHistory>>()
    private lateinit var adapter: AuthHistoryAdapter
    private var page: Int = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be MainActivity; the cast throws for any other activity.
        mContext = context as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_history, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // First page: page 1 with 10 items. page starts again from 1 when the view is recreated.
        page = 1
        viewModel.getAuthHistory(page, 10)

        adapter = AuthHistoryAdapter()
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                val recyclerViewItemCount: Int? = recyclerView.adapter?.itemCount
                if (recyclerViewItemCount != null) {
                    // True when the last row is fully visible and is the loading placeholder (an
                    // empty list, or one whose last page came back empty, has none). The
                    // placeholder is dropped and the next page of 10 is requested.
                    if (lastVisibleItemPosition + 1 == recyclerViewItemCount && recyclerViewItemCount > 0 &&
                        adapter.getItemViewType(recyclerViewItemCount - 1) == AuthHistoryAdapter.VIEW_TYPE_LOADING) {
                        adapter.deleteLoading()
                        adapter.notifyItemRemoved(recyclerViewItemCount - 1)
                        // Pre-increment, so page names the page being loaded when its result is
                        // observed.
                        viewModel.getAuthHistory(++page, 10)
                    }
                }
            }
        })

        bindViewModelObserver()

    }

    private fun bindViewModelObserver() {
        // Tied to viewLifecycleOwner so delivery stops when the view is destroyed.
        viewModel.action.observe(viewLifecycleOwner, { action ->
            when (action) {
                is AuthHistoryViewModel.AuthHistoryAction.BackPress -> {
                    findNavController().popBackStack()
                }
                is AuthHistoryViewModel.AuthHistoryAction.NotAuthToken -> {}
                is AuthHistoryViewModel.AuthHistoryAction.Empty -> {}
            }
        })

        viewModel.itemList.observe(viewLifecycleOwner, { data ->
            // A recreated view is handed the last page again; it was shown before, so it is skipped.
            if (data === items.value) return@observe
            items.value = data
            // Appends the page and a new loading row to the adapter.
            adapter.setData(items.value!!)
            Timber.d("page => %s", page.toString())
            // The page's rows and the loading row are reported as inserted at the end.
            adapter.notifyItemRangeInserted(adapter.itemCount - data.size - 1, data.size + 1)
        })

    }
}
