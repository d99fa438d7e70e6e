/*
 * Runs the user-info screen. It inflates a data-bound layout, gives it the injected
 * MyInfoViewModel and asks that view model to load the user's fields. It then turns the view
 * model's Action events into navigation. The reset icon only shows a success snack bar. The host
 * must be MainActivity, because onAttach casts to it.
 */
package com.tm.bsa.clients.presentation.view.menu.myInfo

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
import com.tm.bsa.clients.databinding.FragmentMyInfoBinding
import com.tm.bsa.clients.presentation.utils.showSnackBar
import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.clients.presentation.view.menu.myInfo.MyInfoViewModel.Action
import com.tm.bsa.domain.constants.Constants
import org.koin.android.ext.android.inject

class MyInfoFragment : Fragment() {

    private lateinit var mContext: MainActivity
    private lateinit var binding: FragmentMyInfoBinding

    private val viewModel by inject<MyInfoViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException under any other host, and the snack bar call depends
        // on having this activity.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding has to be assigned here because onViewCreated reads it straight after and would
        // otherwise hit an uninitialized lateinit.
        binding = DataBindingUtil.inflate<FragmentMyInfoBinding>(
            inflater, R.layout.fragment_my_info, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // This runs each time the view is created, so coming back to this screen reloads the user
        // from the use case.
        viewModel.setMyInfo()

        binding.btnIconReset.setOnClickListener {
            showSnackBar(
                mContext, binding.layoutMain, Constants.SnackBarTypes.Success,
                mContext.getString(R.string.totp_snack_bar)
            )
        }

        setupNavigation()
    }

    private fun setupNavigation() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack a second observer on the same LiveData.
        viewModel.action.observe(viewLifecycleOwner) { event: ConsumableValue<Action> ->
            event.consume { action: Action ->
                when (action) {
                    is Action.BackPress -> {
                        // Going back pops the stack instead of using a generated direction.
                        findNavController().popBackStack()
                    }
                    is Action.Website -> {
                        findNavController().navigate(MyInfoFragmentDirections.actionMyInfoToSiteLinkList())
                    }
                    is Action.AuthLevel -> {
                        findNavController().navigate(MyInfoFragmentDirections.actionMyInfoToAuthLevel())
                    }
                    is Action.Deregister -> {
                        findNavController().navigate(MyInfoFragmentDirections.actionMyInfoToDeregister())
                    }
                }
            }
        }
    }
}
