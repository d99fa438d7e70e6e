/*
 * Shows a confirmation dialog for linking or unlinking a site. The site argument comes from
 * navigation and the view model is injected through Koin. onViewCreated passes the argument to the
 * view model and swaps the texts and confirm-button styling when the site is not linked. It then
 * observes the view model's action stream. Every outcome except Cancel shows user feedback, stores
 * "ACCEPTED" in the previous back stack entry under DIALOG_RESULT_KEY, and pops the dialog, so the
 * calling screen can react; Cancel only pops.
 */
package com.tm.bsa.clients.presentation.view.menu.site.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.DialogSiteLinkBinding
import com.tm.bsa.clients.presentation.utils.dialogFragmentWidth
import com.tm.bsa.clients.presentation.utils.showSnackBar
import com.tm.bsa.clients.presentation.view.menu.site.dialog.SiteLinkDialogViewModel.SiteLinkDialogAction.Cancel
import com.tm.bsa.clients.presentation.view.menu.site.dialog.SiteLinkDialogViewModel.SiteLinkDialogAction.FailedLinked
import com.tm.bsa.clients.presentation.view.menu.site.dialog.SiteLinkDialogViewModel.SiteLinkDialogAction.FailedUnlinked
import com.tm.bsa.clients.presentation.view.menu.site.dialog.SiteLinkDialogViewModel.SiteLinkDialogAction.Linked
import com.tm.bsa.clients.presentation.view.menu.site.dialog.SiteLinkDialogViewModel.SiteLinkDialogAction.Unlinked
import com.tm.bsa.domain.constants.Constants.SnackBarTypes
import org.koin.android.ext.android.inject
import timber.log.Timber

class SiteLinkDialog : DialogFragment() {

    /**
     * Set in onAttach; the cast there throws ClassCastException unless the host is MainActivity.
     */
    private lateinit var mContext: MainActivity
    private val viewModel by inject<SiteLinkDialogViewModel>()

    private lateinit var binding: DialogSiteLinkBinding
    private val args: SiteLinkDialogArgs by navArgs()
    /**
     * Key under which the result is stored in the previous back stack entry's saved state handle;
     * the calling screen must read the same key.
     */
    private val DIALOG_RESULT_KEY = "DialogResult"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.Dialog)

        // Blocks dismissal by back press or outside touch, so the dialog closes only through one
        // of the view model's actions.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_site_link, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.setArgument(args.siteLink)
        Timber.d("siteLink.linked : %s", args.siteLink.linked)
        // A linked site keeps the layout's own title, message and button; an unlinked one gets the
        // unlinked texts, the colorFailed tint and the deregister label.
        if (!args.siteLink.linked) {
            binding.titleText.text = mContext.getString(R.string.unlinked)
            binding.contentText.text = mContext.getString(R.string.message_site_unlinked)
            binding.btnLinked.backgroundTintList =
                AppCompatResources.getColorStateList(mContext, R.color.colorFailed)
            binding.btnLinked.text = mContext.getString(R.string.deregister_yes)
        }

        // Tied to viewLifecycleOwner, so no action is delivered after the view is destroyed.
        viewModel.action.observe(viewLifecycleOwner) {
            when (it) {
                is Linked -> {
                    // Only link success uses a snackbar on the dialog's own layout; the other
                    // outcomes use a long Toast.
                    showSnackBar(
                        mContext,
                        binding.layoutMain,
                        SnackBarTypes.Success,
                        mContext.getString(R.string.message_site_link_success)
                    )
                    // Set before popBackStack, while previousBackStackEntry still points at the
                    // calling screen.
                    setNavResult(data = "ACCEPTED")
                    findNavController().popBackStack()
                }

                is Unlinked -> {
                    Toast.makeText(
                        mContext,
                        mContext.getString(R.string.message_site_unlink_success), Toast.LENGTH_LONG
                    ).show()
                    setNavResult(data = "ACCEPTED")
                    findNavController().popBackStack()
                }

                is FailedLinked -> {
                    Toast.makeText(
                        mContext,
                        mContext.getString(R.string.message_site_link_failed), Toast.LENGTH_LONG
                    ).show()
                    // Failure outcomes store the same "ACCEPTED" value as successes.
                    setNavResult(data = "ACCEPTED")
                    findNavController().popBackStack()
                }

                is FailedUnlinked -> {
                    Toast.makeText(
                        mContext,
                        mContext.getString(R.string.message_site_unlink_failed), Toast.LENGTH_LONG
                    ).show()
                    setNavResult(data = "ACCEPTED")
                    findNavController().popBackStack()
                }

                is Cancel -> {
                    // No result is stored, so the caller's key keeps whatever value it had before.
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with a width factor of 0.8; nothing happens if the fragment has no
        // context.
        context?.dialogFragmentWidth(this@SiteLinkDialog, 0.8f)
    }

    /**
     * If there is no previous entry or saved state handle, the safe calls drop the value without
     * error.
     */
    private fun <T> Fragment.setNavResult(key: String = DIALOG_RESULT_KEY, data: T) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, data)
    }

}
