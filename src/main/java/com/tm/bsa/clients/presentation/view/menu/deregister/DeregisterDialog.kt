/*
 * Runs the deregistration confirmation. DeregisterDialogViewModel posts Deregister or BackPress,
 * and the observer here handles each one. Deregister writes the result into the previous back
 * stack entry's saved state and closes the dialog. BackPress only closes it, so no result reaches
 * the fragment. The window is sized to 80% of the screen width on each resume.
 */
package com.tm.bsa.clients.presentation.view.menu.deregister

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.DeregisterDialogBinding
import com.tm.bsa.clients.presentation.utils.dialogFragmentWidth
import com.tm.bsa.clients.presentation.view.menu.deregister.DeregisterDialogViewModel.Action
import org.koin.android.ext.android.inject

/**
 * Asks to confirm the deregistration. The confirmation goes back to DeregisterFragment, which runs
 * it, as the result "ACCEPTED" under DIALOG_RESULT_KEY.
 */
class DeregisterDialog : DialogFragment() {

    private val viewModel by inject<DeregisterDialogViewModel>()
    private lateinit var binding: DeregisterDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isCancelable keeps its default of true here, so an outside touch or back can dismiss the
        // dialog without writing any result.
        setStyle(STYLE_NO_TITLE, R.style.Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.deregister_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.action.observe(viewLifecycleOwner) {
            it.consume { action ->
                when (action) {
                    is Action.Deregister -> {
                        // Written before the pop, while previousBackStackEntry is still the
                        // deregister screen.
                        findNavController().previousBackStackEntry?.savedStateHandle
                            ?.set(DIALOG_RESULT_KEY, "ACCEPTED")
                        // Closing the dialog brings DeregisterFragment back to the front, and its
                        // observer then sees ACCEPTED.
                        findNavController().popBackStack()
                    }
                    is Action.BackPress -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume, because the window only exists once the dialog is shown.
        context?.dialogFragmentWidth(this@DeregisterDialog, 0.8f)
    }

    companion object {
        /**
         * Public so that DeregisterFragment reads the same key; the dialog and the fragment must
         * agree on this string.
         */
        const val DIALOG_RESULT_KEY = "DialogResult"
    }
}
