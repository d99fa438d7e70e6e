/*
 * Shows a spinning animation while prompting the user to authenticate with either biometrics or
 * the device credential, depending on the stored user's auth type. The navigation argument goes to
 * the view model before any prompt starts. A successful prompt records that biometric auth is
 * enabled and tells the view model to complete. A failed prompt passes its error code and message
 * to the view model. The actions the view model emits then pick the next step: the OTP screen,
 * popping back, closing the task, or an auth result screen.
 */
package com.tm.bsa.clients.presentation.view.auth.biometric

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentAuthBiometricBinding
import com.tm.bsa.clients.presentation.action.BiometricAction
import com.tm.bsa.clients.presentation.argument.AuthArgument
import com.tm.bsa.domain.callback.AuthBiometricCallback
import com.tm.bsa.domain.constants.Constants
import com.tm.bsa.domain.model.auth.AuthFailed
import com.tm.bsa.domain.model.biometric.AuthBiometric
import com.tm.bsa.domain.usecase.biometric.AuthBiometricUseCase
import com.tm.bsa.domain.usecase.biometric.AuthDeviceCredentialUseCase
import com.tm.bsa.domain.usecase.shared.GetUserUseCase
import com.tm.bsa.domain.usecase.shared.SaveHasBiometricAuthUseCase
import org.koin.android.ext.android.inject
import timber.log.Timber

class RequestBiometricAuthFragment : Fragment() {

    /**
     * Set in onAttach by casting the context, so hosting this fragment in an activity other than
     * MainActivity throws ClassCastException.
     */
    private lateinit var mContext: MainActivity
    private lateinit var binding: FragmentAuthBiometricBinding

    /**
     * Koin's inject is lazy, so the view model and use cases are resolved on first access in
     * onViewCreated rather than at construction.
     */
    private val viewModel: RequestBiometricAuthViewModel by inject()
    private val args: RequestBiometricAuthFragmentArgs by navArgs()

    private val getUserUseCase: GetUserUseCase by inject()
    private val authBiometricUseCase: AuthBiometricUseCase by inject()
    private val authDeviceCredentialUseCase: AuthDeviceCredentialUseCase by inject()
    private val saveHasBiometricAuthUseCase: SaveHasBiometricAuthUseCase by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_auth_biometric, container, false
        )

        // binding must be assigned before this call because startAnimation reads
        // binding.imgSecondLayout. mContext is already set because onAttach runs before
        // onCreateView.
        startAnimation()
        return binding.root
    }

    private fun startAnimation() {
        val rotate = AnimationUtils.loadAnimation(mContext, R.anim.loop_rotate)
        // A linear interpolator keeps the rotation speed constant, so the looping spin does not
        // ease in and out on each repeat.
        rotate.interpolator = LinearInterpolator()
        binding.imgSecondLayout.startAnimation(rotate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Hands over the navigation argument before either prompt is launched, so it is in place
        // by the time a callback reaches the view model.
        viewModel.setArgument(args.authArgument)

        val user = getUserUseCase()
        // An authType matching neither code launches no prompt, so the animation keeps spinning
        // and no action arrives from here.
        when (user.authType) {
            Constants.AuthTypes.BIOMETRIC.code -> {
                authBiometricUseCase(requireActivity(), object : AuthBiometricCallback {
                    override fun onSuccess(authBiometric: AuthBiometric) {
                        saveHasBiometricAuthUseCase(true)
                        viewModel.authBiometricComplete()
                    }

                    override fun onFailed(authFailed: AuthFailed) {
                        viewModel.authBiometricFailed(authFailed.errorCode, authFailed.errorMsg!!)
                    }
                })
            }
            Constants.AuthTypes.DEVICE_CREDENTIAL.code -> {
                authDeviceCredentialUseCase(requireActivity(), object : AuthBiometricCallback {
                    override fun onSuccess(authBiometric: AuthBiometric) {
                        saveHasBiometricAuthUseCase(true)
                        viewModel.authBiometricComplete()
                    }

                    override fun onFailed(authFailed: AuthFailed) {
                        viewModel.authBiometricFailed(authFailed.errorCode, authFailed.errorMsg!!)
                    }
                })
            }
        }

        // Observing with viewLifecycleOwner ties the subscription to this view, so it is dropped
        // when the view is destroyed and added again when the view is recreated.
        bindViewModelObserver()
    }

    private fun bindViewModelObserver() {
        viewModel.biometricAction.observe(viewLifecycleOwner, {
            when (it) {
                is BiometricAction.Complete -> {
                    // OTP logins continue to the OTP screen. Any other login type leaves this
                    // flow: it pops back when the app was in the foreground, and otherwise
                    // finishes and removes the whole task.
                    if (it.args.loginType == Constants.LoginTypes.OTP) {
                        val direction =
                            RequestBiometricAuthFragmentDirections.actionRequestBiometricToViewOtp()
                        findNavController().navigate(direction)
                    } else {
                        Timber.d("it.args.isForeground) => %s", it.args.isForeground)
                        if (it.args.isForeground) {
                            findNavController().popBackStack()
                        } else {
                            requireActivity().finishAndRemoveTask()
                        }
                    }
                }

                is BiometricAction.Failed -> {
                    // Wraps the emitted error code and message in a failed AuthArgument for the
                    // auth result screen.
                    val argument = AuthArgument().apply {
                        loginResult = false
                        errorCode = it.errorCode
                        errorMessage = it.errorMsg
                    }
                    val direction =
                        RequestBiometricAuthFragmentDirections.actionRequestBiometricToAuthResult(argument)
                    findNavController().navigate(direction)
                }
            }
        })
    }
}
