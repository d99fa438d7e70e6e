/*
 * Hosts the menu screen. The layout is bound to MenuViewModel, and setupNavigation turns its
 * consumed actions into navigation. Back pops this screen. A menu entry builds an AuthArgument for
 * an app login, with the entry as the redirect target, and opens the request-auth screen with it
 * as a bundle.
 */
package com.tm.bsa.clients.presentation.view.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentMenuBinding
import com.tm.bsa.clients.presentation.argument.AuthArgument
import com.tm.bsa.clients.presentation.view.auth.request.RequestAuthFragmentArgs
import com.tm.bsa.clients.presentation.view.menu.MenuViewModel.Action
import com.tm.bsa.domain.constants.Constants.LoginTypes
import org.koin.android.ext.android.inject

class MenuFragment : Fragment() {

    private lateinit var binding: FragmentMenuBinding

    /**
     * Koin supplies the instance; its action LiveData is observed only once the view exists.
     */
    private val viewModel by inject<MenuViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentMenuBinding>(
            inflater, R.layout.fragment_menu, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Registers the action observer once per view, in onViewCreated, after the binding is set.
        setupNavigation()
    }

    private fun setupNavigation() {
        viewModel.action.observe(viewLifecycleOwner) {
            it.consume { action ->
                when (action) {
                    is Action.BackPress -> {
                        // popBackStack returns false and leaves the stack as it is when there is
                        // nothing to pop.
                        findNavController().popBackStack()
                    }
                    is Action.Redirect -> {
                        // An app login first: RequestAuth stores the auth token the menu screens
                        // read, then redirects to the chosen screen.
                        val argument = AuthArgument().apply {
                            clientKey = "YOUR_CLIENT_KEY"
                            loginType = LoginTypes.APP
                            isRedirectAction = true
                            redirectAction = action.redirectAction
                        }
                        // The bundle comes from RequestAuthFragmentArgs.toBundle, so the argument
                        // is stored under the key that screen's args class reads.
                        findNavController().navigate(
                            R.id.action_menu_to_request_auth,
                            RequestAuthFragmentArgs(argument).toBundle()
                        )
                    }
                }
            }
        }
    }
}
