/*
 * Runs the biometric step of registration: once the view exists, it titles the screen by the
 * registration type from the navigation arguments, passes those arguments to the view model and
 * asks it to start a scan. The view model replies through its action LiveData with either a
 * biometric or a device-credential request, and the fragment runs the matching use case against
 * the host activity. Both outcomes of both use cases move to the completion screen with the same
 * registration object, which is marked with a failure code when the prompt fails.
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
import com.tm.bsa.clients.databinding.FragmentRegisterBiometricScanBinding
import com.tm.bsa.domain.callback.AuthBiometricCallback
import com.tm.bsa.domain.common.ResultCode
import com.tm.bsa.domain.constants.Constants
import com.tm.bsa.domain.model.auth.AuthFailed
import com.tm.bsa.domain.model.biometric.AuthBiometric
import com.tm.bsa.domain.usecase.biometric.AuthDeviceCredentialUseCase
import com.tm.bsa.domain.usecase.biometric.RegisterBiometricUseCase
import org.koin.android.ext.android.inject
import timber.log.Timber

class RegisterBiometricScanFragment : Fragment() {
    private val viewModel by inject<RegisterBiometricScanViewModel>()

    private lateinit var binding: FragmentRegisterBiometricScanBinding
    /**
     * Set in onAttach, where the cast throws ClassCastException if the host is not MainActivity;
     * only used to read the title strings.
     */
    private lateinit var mContext: MainActivity

    private val registerBiometricUseCase by inject<RegisterBiometricUseCase>()
    private val authDeviceCredentialUseCase by inject<AuthDeviceCredentialUseCase>()
    /**
     * registerUser is used three ways: it chooses the title, it is handed to the view model, and
     * it is forwarded to the completion screen.
     */
    private val args: RegisterBiometricScanFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_register_biometric_scan,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Lets the bound layout observe view model LiveData, with updates tied to the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.setArgument(args.registerUser)
        // When the registration type is neither USER nor DEVICE, the title keeps whatever the
        // layout sets.
        when (args.registerUser.registerType) {
            Constants.RegisterType.USER -> {
                binding.title.text = mContext.getString(R.string.register_user)
            }
            Constants.RegisterType.DEVICE -> {
                binding.title.text = mContext.getString(R.string.register_device)
            }
        }

        // The scan is requested before the observer is attached, but LiveData hands its latest
        // value to an observer once it becomes active, so an action set here is still received.
        viewModel.startBiometricScan()
        // Each emitted action is opened through consume before the when picks a use case.
        viewModel.biometricAction.observe(viewLifecycleOwner, { it.consume { action ->
            when (action) {
                is RegisterBiometricScanViewModel.BiometricAction.Biometric -> {
                    registerBiometricUseCase(requireActivity(), object : AuthBiometricCallback {
                        override fun onSuccess(authBiometric: AuthBiometric) {
                            // Navigation is done through runOnUiThread so it happens on the main
                            // thread even if the callback arrives on another thread.
                            requireActivity().runOnUiThread {
                                findNavController().navigate(
                                    RegisterBiometricScanFragmentDirections.actionRegisterBiometricScanToRegisterComplete(args.registerUser)
                                )
                            }
                        }

                        override fun onFailed(authFailed: AuthFailed) {
                            Timber.d("registerBiometric onFailed errorCode %s", authFailed.errorCode)
                            // response refers to the same object held by args, so setting
                            // biometric also changes args.registerUser.
                            val response = args.registerUser
                            // Only the failure code travels to the next screen;
                            // authFailed.errorCode is just logged.
                            response.biometric = ResultCode.Local.BIOMETRIC_FAILED
                            requireActivity().runOnUiThread {
                                findNavController().navigate(
                                    RegisterBiometricScanFragmentDirections.actionRegisterBiometricScanToRegisterComplete(response)
                                )
                            }
                        }
                    })
                }
                is RegisterBiometricScanViewModel.BiometricAction.DeviceCredential -> {
                    // Same flow as the biometric branch, except that the use case prompts for the
                    // device credential.
                    authDeviceCredentialUseCase(requireActivity(), object : AuthBiometricCallback {
                        override fun onSuccess(authBiometric: AuthBiometric) {
                            requireActivity().runOnUiThread {
                                findNavController().navigate(
                                    RegisterBiometricScanFragmentDirections.actionRegisterBiometricScanToRegisterComplete(args.registerUser)
                                )
                            }
                        }

                        override fun onFailed(authFailed: AuthFailed) {
                            Timber.d("authDeviceCredential onFailed errorCode %s", authFailed.errorCode)
                            val response = args.registerUser
                            // Same in-place marking as the biometric failure path, so the
                            // completion screen gets the same failure code from either branch.
                            response.biometric = ResultCode.Local.BIOMETRIC_FAILED
                            requireActivity().runOnUiThread {
                                findNavController().navigate(
                                    RegisterBiometricScanFragmentDirections.actionRegisterBiometricScanToRegisterComplete(response)
                                )
                            }
                        }
                    })
                }
            }
        } })
    }
}
