package com.tm.bsa.clients.presentation.view.menu.site.list

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentSiteListBinding
import com.tm.bsa.clients.presentation.argument.SiteLinkArgument
import com.tm.bsa.clients.presentation.view.menu.site.list.SiteLinkListViewModel.SiteListAction
import com.tm.bsa.domain.model.site.SiteInfo
import org.koin.android.ext.android.inject

class SiteLinkListFragment : Fragment() {

    private lateinit var mContext: MainActivity
    private lateinit var binding: FragmentSiteListBinding
    private lateinit var adapter: SiteLinkListAdapter

    private val viewModel by inject<SiteLinkListViewModel>()

    /**
     * SiteLinkDialog writes its result under this key.
     */
    private val DIALOG_RESULT_KEY = "DialogResult"

    /**
     * verifyType of a site that links only after the user's account on it is checked.
     */
    private val VERIFY_ACCOUNT = "ACCOUNT"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentSiteListBinding>(
            inflater, R.layout.fragment_site_list, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        adapter = SiteLinkListAdapter()
        adapter.setOnItemClickListener(object : SiteLinkListAdapter.OnItemClickListener {
            override fun onItemClick(v: View, siteInfo: SiteInfo) {
                openSite(siteInfo)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter

        bindViewModelObserver()

        // Runs on every view creation, so the list is fresh when the user comes back from the
        // account check.
        viewModel.getSiteList()
    }

    /**
     * A linked site can only be unlinked (dialog). An unlinked site is linked through the dialog,
     * or, for a VERIFY_ACCOUNT site, after checking the user's account on that site.
     */
    private fun openSite(siteInfo: SiteInfo) {
        val argument = SiteLinkArgument().apply {
            clientKey = siteInfo.clientKey
            linked = !siteInfo.isLink
            verify = siteInfo.verifyType == VERIFY_ACCOUNT
        }
        if (!siteInfo.isLink && argument.verify) {
            findNavController().navigate(SiteLinkListFragmentDirections.actionSiteLinkToAccountCheck(argument))
        } else {
            findNavController().navigate(SiteLinkListFragmentDirections.actionSiteLinkToSiteLinkDialog(argument))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindViewModelObserver() {
        viewModel.itemList.observe(viewLifecycleOwner) { data ->
            adapter.setData(data)
            adapter.notifyDataSetChanged()
        }

        viewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                is SiteListAction.BackPress -> {
                    findNavController().popBackStack()
                }
                is SiteListAction.NotData -> {
                    adapter.setData(ArrayList())
                    adapter.notifyDataSetChanged()
                }
                is SiteListAction.NotAuthToken -> {}
            }
        }

        // A link or unlink in SiteLinkDialog changes the list, so it is fetched again.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<String>(DIALOG_RESULT_KEY)?.observe(viewLifecycleOwner) { result ->
            if (result == "ACCEPTED") {
                // Cleared rather than removed: remove() would detach this LiveData from later results.
                savedStateHandle[DIALOG_RESULT_KEY] = ""
                viewModel.getSiteList()
            }
        }
    }
}
