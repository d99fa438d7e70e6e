/*
 * Runs the biometric step of registration. It binds RegisterBiometricChoiceViewModel to the
 * layout, hands it the registerUser navigation argument and then watches its action stream. On
 * OnComplete it calls the biometric registration use case when authType equals the BIOMETRIC code,
 * and otherwise the device-credential use case. Every callback and the OnError branch lead to the
 * register-complete screen. Success passes the original argument, a callback failure passes a
 * fresh RegisterArgument marked BIOMETRIC_FAILED, and OnError passes its error code.
 */
package com.tm.bsa.clients.presentation.view.register.biometric

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentRegisterBiometricChoiceBinding
import com.tm.bsa.clients.presentation.action.RegisterAction
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import com.tm.bsa.domain.callback.AuthBiometricCallback
import com.tm.bsa.domain.common.ResultCode
import com.tm.bsa.domain.constants.Constants
import com.tm.bsa.domain.model.auth.AuthFailed
import com.tm.bsa.domain.model.biometric.AuthBiometric
import com.tm.bsa.domain.usecase.biometric.AuthDeviceCredentialUseCase
import com.tm.bsa.domain.usecase.biometric.RegisterBiometricUseCase
import org.koin.android.ext.android.inject
import timber.log.Timber

class RegisterBiometricChoiceFragment : Fragment() {

    private val viewModel: RegisterBiometricChoiceViewModel by inject()
    private val registerBiometricUseCase: RegisterBiometricUseCase by inject()
    private val authDeviceCredentialUseCase: AuthDeviceCredentialUseCase by inject()
    private val args: RegisterBiometricChoiceFragmentArgs by navArgs()
    /**
     * Set in onAttach by casting the host. The cast throws ClassCastException if the fragment is
     * attached to any activity other than MainActivity. Both use cases receive it as their
     * context.
     */
    private lateinit var mContext: MainActivity
    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be touched before the
     * view is inflated.
     */
    private lateinit var binding: FragmentRegisterBiometricChoiceBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_biometric_choice, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout update only while this view's lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        // The argument is handed to the view model before the action observer is attached.
        viewModel.setArgument(args.registerUser)
        bindViewModelObserver()
    }

    private fun bindViewModelObserver() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // re-added if the view is recreated.
        viewModel.action.observe(viewLifecycleOwner) {
            it.consume { action ->
                when (action) {
                    is RegisterAction.OnComplete -> {
                        // Only an exact match with the BIOMETRIC code takes this branch; every
                        // other authType value falls through to device-credential authentication.
                        if (action.args.authType == Constants.BiometricType.BIOMETRIC.code)
                            registerBiometricUseCase(mContext,
                                object : AuthBiometricCallback {
                                    override fun onSuccess(authBiometric: AuthBiometric) {
                                        Timber.d("authBiometricUseCase onSuccess")
                                        // The navigation is posted to the main thread whatever
                                        // thread the callback arrives on. requireActivity throws
                                        // IllegalStateException if the fragment has already
                                        // detached when the callback fires.
                                        requireActivity().runOnUiThread {
                                            findNavController().navigate(RegisterBiometricChoiceFragmentDirections.actionBiometricChoiceToRegisterComplete(action.args))
                                        }
                                    }

                                    // On failure, action.args is dropped. The complete screen
                                    // receives a new RegisterArgument whose only set field is
                                    // biometric.
                                    override fun onFailed(authFailed: AuthFailed) {
                                        requireActivity().runOnUiThread {
                                            findNavController().navigate(
                                                RegisterBiometricChoiceFragmentDirections.actionBiometricChoiceToRegisterComplete(RegisterArgument().apply {
                                                    biometric = ResultCode.Local.BIOMETRIC_FAILED
                                                })
                                            )
                                        }
                                    }
                                })
                        else
                            authDeviceCredentialUseCase(mContext,
                                object : AuthBiometricCallback {
                                    override fun onSuccess(authBiometric: AuthBiometric) {
                                        Timber.d("authDeviceCredentialUseCase onSuccess")
                                        requireActivity().runOnUiThread {
                                            // Mirrors the biometric success path: the same
                                            // destination with the same action.args.
                                            findNavController().navigate(RegisterBiometricChoiceFragmentDirections.actionBiometricChoiceToRegisterComplete(action.args))
                                        }
                                    }

                                    // A device-credential failure is reported with the same
                                    // BIOMETRIC_FAILED code as a biometric failure, so the
                                    // complete screen cannot tell the two apart.
                                    override fun onFailed(authFailed: AuthFailed) {
                                        requireActivity().runOnUiThread {
                                            findNavController().navigate(
                                                RegisterBiometricChoiceFragmentDirections.actionBiometricChoiceToRegisterComplete(RegisterArgument().apply {
                                                    biometric = ResultCode.Local.BIOMETRIC_FAILED
                                                })
                                            )
                                        }
                                    }
                                })
                    }
                    is RegisterAction.OnError -> findNavController().navigate(
                        RegisterBiometricChoiceFragmentDirections.actionBiometricChoiceToRegisterComplete(
                            RegisterArgument().apply {
                                // The error code travels in the biometric field. This branch runs
                                // directly inside the LiveData observer, which delivers on the
                                // main thread, so it navigates without runOnUiThread.
                                biometric = action.code
                            }
                        )
                    )
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }
}
