/*
 * Drives the deregister screen. DeregisterViewModel posts actions that setupNavigation maps to
 * going back, opening the confirmation dialog, returning to splash, or showing a failure snackbar.
 * The dialog's answer comes back through this back stack entry's SavedStateHandle. On ACCEPTED the
 * key is removed and then executeUnregisterDevice runs, after which the Success and Failed actions
 * decide the next step.
 */
package com.tm.bsa.clients.presentation.view.menu.deregister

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
import com.tm.bsa.clients.databinding.FragmentDeregisterDeviceBinding
import com.tm.bsa.clients.presentation.utils.showSnackBar
import com.tm.bsa.clients.presentation.view.menu.deregister.DeregisterViewModel.Action
import com.tm.bsa.domain.constants.Constants
import org.koin.android.ext.android.inject

class DeregisterFragment : Fragment() {

    private lateinit var mContext: MainActivity
    private lateinit var binding: FragmentDeregisterDeviceBinding

    private val viewModel by inject<DeregisterViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires MainActivity as host; the reference supplies the context and text for
        // the snackbar.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentDeregisterDeviceBinding>(
            inflater, R.layout.fragment_deregister_device, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The confirmation dialog answers through this entry's saved state.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        // getLiveData also delivers a value that is already stored, so a result written while this
        // view was gone is handled once the view is recreated.
        savedStateHandle?.getLiveData<String>(DeregisterDialog.DIALOG_RESULT_KEY)
            ?.observe(viewLifecycleOwner) { result ->
                if (result == "ACCEPTED") {
                    // Removed before the call, so a recreated view does not see ACCEPTED again and
                    // deregister a second time.
                    savedStateHandle.remove<String>(DeregisterDialog.DIALOG_RESULT_KEY)
                    viewModel.executeUnregisterDevice()
                }
            }

        setupNavigation()
    }

    private fun setupNavigation() {
        viewModel.action.observe(viewLifecycleOwner) {
            it.consume { action ->
                when (action) {
                    is Action.BackPress -> {
                        findNavController().popBackStack()
                    }
                    is Action.Dialog -> {
                        // Opens DeregisterDialog; nothing further happens here until it writes
                        // ACCEPTED.
                        findNavController().navigate(R.id.action_deregister_to_deregister_dialog)
                    }
                    is Action.Success -> {
                        // The device is no longer registered: start again from splash, which
                        // routes to the unregistered screen.
                        findNavController().navigate(R.id.action_deregister_to_splash)
                    }
                    is Action.Failed -> {
                        // Shows the generic unknown-error text; the user stays on this screen and
                        // can try again.
                        showSnackBar(
                            mContext, binding.layoutMain, Constants.SnackBarTypes.Failed,
                            mContext.getString(R.string.message_unknown_error)
                        )
                    }
                }
            }
        }
    }
}
