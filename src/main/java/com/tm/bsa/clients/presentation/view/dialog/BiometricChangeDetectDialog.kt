/*
 * Shows the biometric-change dialog and reacts to its view model's actions. The layout is bound to
 * BiometricChangeDetectViewModel, and each consumed action does one of three things: it navigates
 * to the code-entry flow with the action's arguments, shows a failure snackbar, or finishes the
 * activity. The dialog is made non-cancelable in onCreate, sized to 80% of the screen width in
 * onResume, and given a key listener in onCreateDialog. As a result, a touch outside never closes
 * it, and back ends the activity.
 */
package com.tm.bsa.clients.presentation.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.DialogBiometricChangeDetectBinding
import com.tm.bsa.clients.presentation.utils.dialogFragmentWidth
import com.tm.bsa.clients.presentation.utils.showSnackBar
import com.tm.bsa.clients.presentation.view.dialog.BiometricChangeDetectViewModel.BiometricChangeAction
import com.tm.bsa.domain.constants.Constants
import org.koin.android.ext.android.inject

/**
 * Shown when the device's biometrics changed. The user picks where the verification code goes
 * (SMS or email). It cannot be dismissed by touch; close and the back key end the activity, as in
 * the verification dialog that follows.
 */
class BiometricChangeDetectDialog : DialogFragment() {

    private lateinit var mContext: MainActivity
    private lateinit var binding: DialogBiometricChangeDetectBinding
    private val viewModel: BiometricChangeDetectViewModel by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if any activity other than MainActivity hosts the
        // dialog; mContext later supplies the snackbar's colour and text.
        mContext = context as MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before onCreateDialog builds the dialog, so the style applies to it.
        setStyle(STYLE_NO_TITLE, R.style.Dialog)
        // Stops outside touches and back presses from dismissing the dialog; back is instead
        // handled by the key listener below.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_biometric_change_detect,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Lets the binding observe the view model's LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // Bound to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view does not get a second one.
        viewModel.action.observe(viewLifecycleOwner) {
            it.consume { action ->
                when (action) {
                    is BiometricChangeAction.Sms -> {
                        findNavController().navigate(
                            BiometricChangeDetectDialogDirections.actionBiometricChangeDetectToBiometricChangeEmail(action.args)
                        )
                    }
                    is BiometricChangeAction.Email -> {
                        findNavController().navigate(
                            BiometricChangeDetectDialogDirections.actionBiometricChangeDetectToBiometricChangeEmail(action.args)
                        )
                    }
                    is BiometricChangeAction.SendFailed -> {
                        // The dialog stays open after the snackbar, so the user can pick again.
                        showSnackBar(
                            mContext,
                            binding.layoutMain,
                            Constants.SnackBarTypes.Failed,
                            mContext.getString(R.string.message_otp_send_failed)
                        )
                    }
                    is BiometricChangeAction.Close -> {
                        // Ends the whole activity, not just this dialog.
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume because the dialog's window exists only from then on; 0.8 of a
        // 1080-pixel-wide screen gives 864 pixels, and the height wraps the content.
        context?.dialogFragmentWidth(this@BiometricChangeDetectDialog, 0.8f)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only ACTION_UP of the back key is consumed, so finish runs once per press; the DOWN
        // event and all other keys return false and get default handling.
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
