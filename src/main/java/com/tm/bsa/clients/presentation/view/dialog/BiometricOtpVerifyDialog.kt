/*
 * Shows a non-cancelable dialog for verifying a one-time code sent to the user's email or phone,
 * using the argument received through navigation. onViewCreated hands that argument to the view
 * model, fills the title and body text according to its otpType, and observes the view model's
 * action stream. An Empty or MinLength action shows a toast, Failed shows a snackbar, and Success
 * dismisses the dialog and navigates to re-registration. Pressing back finishes the whole host
 * activity instead of closing the dialog.
 */
package com.tm.bsa.clients.presentation.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.DialogBiometricOtpVerifyBinding
import com.tm.bsa.clients.presentation.utils.convertEmailMasking
import com.tm.bsa.clients.presentation.utils.convertPhoneNumberMasking
import com.tm.bsa.clients.presentation.utils.dialogFragmentWidth
import com.tm.bsa.clients.presentation.utils.showSnackBar
import com.tm.bsa.domain.constants.Constants

import org.koin.androidx.viewmodel.ext.android.viewModel

class BiometricOtpVerifyDialog : DialogFragment() {

    /**
     * Assigned in onAttach with a hard cast, so attaching this dialog to any other activity throws
     * ClassCastException.
     */
    private lateinit var mContext: MainActivity
    private lateinit var binding: DialogBiometricOtpVerifyBinding
    private val viewModel: BiometricOtpVerifyViewModel by viewModel()
    private val args: BiometricOtpVerifyDialogArgs by navArgs()
    private var mView: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This has to run in onCreate, before onCreateDialog builds the window, or the style is
        // not applied.
        setStyle(STYLE_NO_TITLE, R.style.Dialog)

        // Stops back and outside taps from dismissing the dialog, so the back handling in
        // onCreateDialog runs instead.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned root to its dialog window
        // itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_biometric_otp_verify,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mView = view
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would never update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        // The argument is passed in before the action observer is registered below.
        viewModel.setArgument(args.biometricOtp)
        // This `when` has no else branch, so any other otpType leaves the title and body as the
        // layout defines them.
        when (args.biometricOtp.otpType) {
            Constants.OtpType.CMMDUP001.toString() -> {
                // Both branches use the same title and explanation strings; only the text put in
                // place of %MEAN% differs, a localized word here and masked contact data in the
                // body.
                binding.titleText.text = getString(R.string.biometric_change_email_title).replace(
                    "%MEAN%", getString(R.string.email)
                )
                binding.contentText.text =
                    getString(R.string.biometric_change_email_exp).replace(
                        "%MEAN%", convertEmailMasking(
                            args.biometricOtp.otpData
                        )
                    )
            }
            Constants.OtpType.CMMDUP002.toString() -> {
                binding.titleText.text = getString(R.string.biometric_change_email_title).replace(
                    "%MEAN%", getString(R.string.sms)
                )
                binding.contentText.text =
                    getString(R.string.biometric_change_email_exp).replace(
                        "%MEAN%", convertPhoneNumberMasking(
                            args.biometricOtp.otpData
                        )
                    )
            }
        }

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, while
        // the fragment itself may live on.
        viewModel.action.observe(viewLifecycleOwner, {
            when (it) {
                is BiometricOtpVerifyViewModel.BiometricOtpVerifyAction.Empty -> {
                    Toast.makeText(
                        mContext,
                        mContext.getString(R.string.biometric_re_otp_empty),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is BiometricOtpVerifyViewModel.BiometricOtpVerifyAction.MinLength -> {
                    Toast.makeText(
                        mContext,
                        mContext.getString(R.string.biometric_re_otp_min_length),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is BiometricOtpVerifyViewModel.BiometricOtpVerifyAction.Success -> {
                    // The dialog is dismissed before navigating, so it does not remain on screen
                    // under the next destination.
                    dismiss()
                    findNavController()
                        .navigate(
                            BiometricOtpVerifyDialogDirections.actionBiometricOtpVerifyToReRegister()
                        )
                }
                is BiometricOtpVerifyViewModel.BiometricOtpVerifyAction.Failed -> {
                    showSnackBar(
                        mContext,
                        binding.layoutMain,
                        Constants.SnackBarTypes.Failed,
                        mContext.getString(R.string.message_otp_number_not_match)
                    )
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume, after the dialog window exists, so the 0.8f factor is applied
        // again every time the dialog comes back to the foreground.
        context?.dialogFragmentWidth(this@BiometricOtpVerifyDialog, 0.8f)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back produces a down and an up event; acting only on ACTION_UP finishes the activity
        // once. Returning true consumes that event, and returning false leaves all other keys to
        // their default handling.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                requireActivity().finish()
                return@setOnKeyListener true
            }
            false
        }
        return dialog
    }
}
