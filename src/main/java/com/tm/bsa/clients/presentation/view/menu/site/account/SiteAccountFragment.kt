/*
 * Inflates a data-bound account-linking screen, passes the `siteLink` navigation argument to an
 * injected view model, and turns the view model's emissions into user feedback or navigation. The
 * binding is created in onCreateView and only wired to the view model in onViewCreated, so the
 * layout holds no view model before that point. Two streams are observed: `action` reports
 * validation, verification and link outcomes, and `backAction` carries back requests wrapped in
 * ConsumableValue. Failures show a long toast and keep the screen open, while success shows a
 * snackbar and pops this destination off the back stack.
 */
package com.tm.bsa.clients.presentation.view.menu.site.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentSiteAccountBinding
import com.tm.bsa.clients.presentation.utils.showSnackBar
import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.constants.Constants
import org.koin.android.ext.android.inject

class SiteAccountFragment : Fragment() {

    private lateinit var mContext: MainActivity
    private val viewModel: SiteAccountViewModel by inject()
    private lateinit var binding: FragmentSiteAccountBinding
    private val args: SiteAccountFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when any activity other than MainActivity hosts this
        // fragment, and every toast, string lookup and snackbar here goes through mContext.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_account, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Giving the binding the view lifecycle lets LiveData-backed layout expressions refresh
        // while the view exists and stop once it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // The argument reaches the view model before the observers below are registered.
        viewModel.setArgument(args.siteLink)

        setupNavigation()
    }

    private fun setupNavigation() {
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again for each new view.
        viewModel.action.observe(viewLifecycleOwner) {
            handleAction(it)
        }

        viewModel.backAction.observe(viewLifecycleOwner) {
            handleBackAction(it)
        }
    }

    private fun handleAction(action: SiteAccountViewModel.SiteAccountAction) {
        // Each of the four failure cases only shows a toast. Any subtype not listed here falls
        // into the empty else branch and does nothing.
        when (action) {
            is SiteAccountViewModel.SiteAccountAction.EmptyId -> {
                Toast.makeText(mContext, mContext.getString(R.string.message_empty_id), Toast.LENGTH_LONG).show()
            }

            is SiteAccountViewModel.SiteAccountAction.EmptyPassword -> {
                Toast.makeText(mContext, mContext.getString(R.string.message_empty_password), Toast.LENGTH_LONG).show()
            }

            is SiteAccountViewModel.SiteAccountAction.VerifyFailed -> {
                Toast.makeText(mContext, mContext.getString(R.string.message_linked_info_failed), Toast.LENGTH_LONG).show()
            }

            is SiteAccountViewModel.SiteAccountAction.LinkFailed -> {
                Toast.makeText(mContext, mContext.getString(R.string.message_site_link_failed), Toast.LENGTH_LONG).show()
            }

            is SiteAccountViewModel.SiteAccountAction.Success -> {
                showSnackBar(
                    mContext,
                    binding.layoutMain,
                    Constants.SnackBarTypes.Success,
                    mContext.getString(R.string.message_site_link_success)
                )

                // The snackbar is shown first and the pop follows straight after it in the same
                // branch.
                findNavController().popBackStack()
            }
            else -> {}
        }
    }

    private fun handleBackAction(backAction: ConsumableValue<SiteAccountViewModel.Action>) {
        // The pop runs inside consume rather than directly on every emission, so ConsumableValue
        // decides whether a given value triggers it.
        backAction.consume {
            when (it) {
                is SiteAccountViewModel.Action.BackPress -> findNavController().popBackStack()
            }
        }
    }
}
