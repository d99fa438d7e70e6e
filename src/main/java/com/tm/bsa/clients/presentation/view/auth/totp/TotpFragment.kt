/*
 * Shows a six-digit TOTP code and its countdown by binding the layout to TotpViewModel, and pops
 * back to the previous screen when the view model posts BackPress.
 */
package com.tm.bsa.clients.presentation.view.auth.totp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentTotpBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TotpFragment : Fragment() {
  private val viewModel by viewModel<TotpViewModel>()
  private lateinit var binding: FragmentTotpBinding
  private lateinit var mContext: MainActivity

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast throws ClassCastException if this fragment is attached to any activity other than
    // MainActivity.
    mContext = context as MainActivity
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(
      inflater, R.layout.fragment_totp, container, false
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.apply {
      this.viewModel = this@TotpFragment.viewModel
      // With the view's lifecycle owner, bound LiveData updates the layout only while this view
      // exists.
      this.lifecycleOwner = viewLifecycleOwner
    }
    // Each new view fetches a code, and through the view model this also restarts the countdown.
    viewModel.getTotpCode()
    bindViewModelObserver()
  }

  private fun bindViewModelObserver() {
    // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
    viewModel.action.observe(viewLifecycleOwner, Observer { action ->
      when (action) {
        is TotpViewModel.TotpAction.BackPress -> {
          findNavController().popBackStack()
        }
      }
    })
  }
}
