/*
 * Shows the one-time code screen. It inflates a data-bound layout, gives the layout the
 * Koin-provided view model, starts the first code fetch and observes the view model's action
 * stream. Only a Close action has an effect here: it pops this screen off the navigation back
 * stack, while Complete and Failed are received and ignored.
 */
package com.tm.bsa.clients.presentation.view.auth.otp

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
import com.tm.bsa.clients.databinding.FragmentViewOtpCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewOtpCodeFragment : Fragment() {

    private val viewModel by viewModel<ViewOtpCodeViewModel>()
    private lateinit var binding: FragmentViewOtpCodeBinding
    private var mContext: MainActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to any host other than MainActivity throws a ClassCastException at this cast.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_otp_code, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Ties bound LiveData to the view's lifecycle, so updates stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Each time the view is created, this starts a fetch and restarts the countdown.
        viewModel.getAuthOtpCode()

        bindViewModelObserver()
    }

    private fun bindViewModelObserver() {
        viewModel.action.observe(viewLifecycleOwner) { action ->
            when(action) {
                is ViewOtpCodeViewModel.AuthOtpAction.Complete -> {}
                is ViewOtpCodeViewModel.AuthOtpAction.Failed -> {}
                is ViewOtpCodeViewModel.AuthOtpAction.Close -> findNavController().popBackStack()
            }
        }
    }
}
