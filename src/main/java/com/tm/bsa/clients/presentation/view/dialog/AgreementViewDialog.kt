/*
 * Shows an agreement text in a dialog WebView. onAttach keeps the host activity and onCreateView
 * inflates the binding. onViewCreated wires the binding, asks the view model for content by
 * agreement type and locale, sets the title and then subscribes to the view model's actions. A
 * Success action wraps the returned HTML in a styled page and loads it, Close pops the dialog off
 * the navigation back stack, and IsLoading blocks or unblocks touches on the whole activity.
 * onResume resizes the dialog with 0.8 for both sizes each time it resumes.
 */
package com.tm.bsa.clients.presentation.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.DialogWebviewBinding
import com.tm.bsa.clients.presentation.utils.dialogFragmentResize
import com.tm.bsa.clients.presentation.utils.getLocaleType
import com.tm.bsa.clients.presentation.utils.setDisableScreenTouch
import com.tm.bsa.domain.constants.Constants
import org.koin.android.ext.android.inject

class AgreementViewDialog : DialogFragment() {
    lateinit var binding: DialogWebviewBinding
    private val viewModel: AgreementViewViewModel by inject()
    /**
     * Read lazily from the fragment's arguments bundle through AgreementViewDialogArgs.fromBundle,
     * so a missing agreementType fails on first access in onViewCreated.
     */
    private val args: AgreementViewDialogArgs by navArgs()
    private lateinit var mContext: MainActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not MainActivity. Later calls use mContext for
        // the color, strings and getLocaleType.
        mContext = context as MainActivity
    }

    override fun onResume() {
        super.onResume()
        context?.dialogFragmentResize(this, 0.8f, 0.8f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the dialog window's title bar; the layout's titleText shows the title instead.
        setStyle(STYLE_NO_TITLE, R.style.Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_webview, container,
            false
        )
        // Only outside taps are ignored; this call leaves cancelling by back press unchanged.
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.webView.setBackgroundColor(mContext.getColor(R.color.charcoal_grey))
        // The content request is sent before setupNavigation registers the action observer.
        viewModel.onAgreementView(args.agreementType, mContext.getLocaleType())
        // Every other code, including unknown ones, gets the personal policy title.
        if (args.agreementType == Constants.AgreementTypes.TermsService.code) {
            binding.titleText.text = mContext.getString(R.string.terms_of_service)
        } else {
            binding.titleText.text = mContext.getString(R.string.personal_policy)
        }
        webViewSetup()
        setupNavigation()
    }

    private fun webViewSetup() {
        binding.webView.apply {
            // A plain WebViewClient makes tapped links load inside this WebView rather than being
            // passed to another app.
            webViewClient = WebViewClient()
        }

    }

    private fun setupNavigation() {
        viewModel.run {
            action.observe(viewLifecycleOwner) { actionOrNull ->
                actionOrNull.consume { action ->
                    when (action) {
                        is AgreementViewViewModel.Action.Success -> {
                            val text = action.content
                            binding.webView.apply {
                                // White text with 1em padding sits on the charcoal background set
                                // earlier. Given as is, so a '#' or '%' in the HTML is kept.
                                loadDataWithBaseURL(null,
                                    "<html><body style ='color:white;padding:1em;'> " +
                                            text +
                                            "</body></html>", "text/html", "UTF-8", null
                                )
                                settings.javaScriptEnabled = true
                            }
                        }
                        is AgreementViewViewModel.Action.Close -> {
                            findNavController().popBackStack()
                        }
                        is AgreementViewViewModel.Action.IsLoading -> {
                            // Touch blocking applies to the whole host activity, not only the
                            // dialog, while action.loading is true.
                            requireActivity().setDisableScreenTouch(action.loading)
                        }
                    }
                }
            }
        }
    }

}
