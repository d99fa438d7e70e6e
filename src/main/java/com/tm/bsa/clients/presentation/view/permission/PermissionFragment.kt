/*
 * Shows the permission-consent screen, binding its layout to a Koin-injected view model and
 * reacting to that model's actions. A refusal shows a failure snack bar anchored to the main
 * layout, while success navigates to splash. The host activity is captured on attach and reused
 * for strings and the snack bar.
 */
package com.tm.bsa.clients.presentation.view.permission

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentPermissionBinding
import com.tm.bsa.clients.presentation.utils.showSnackBar
import com.tm.bsa.domain.constants.Constants

import org.koin.android.ext.android.inject

class PermissionFragment : Fragment() {

    lateinit var binding : FragmentPermissionBinding
    lateinit var mContext : MainActivity
    private val viewModel : PermissionViewModel by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment is attached to any host other than MainActivity.
        mContext = context as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_permission, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the view model to the generated binding so layout expressions can reach it.
        binding.viewModel = viewModel

        // Tied to the view lifecycle, so no updates reach a destroyed view.
        viewModel.action.observe(viewLifecycleOwner) {
            it.consume { action ->
                when (action) {
                    is PermissionViewModel.PermissionAction.NotAgree ->
                        showSnackBar(mContext, binding.layoutMain, Constants.SnackBarTypes.Failed, mContext.getString(R.string.message_permission_not_agree))
                    is PermissionViewModel.PermissionAction.Success ->
                        findNavController().navigate(PermissionFragmentDirections.actionPermissionToSplash())
                }
            }
        }

    }
}
