/*
 * Hosts a biometric re-registration screen: once the view exists it starts a scan through the
 * injected view model and waits for that model's action. When the action is consumed, it runs the
 * reset use case with the host activity. It then navigates to a result screen, passing a
 * ReBiometricArgument that carries success or the failure's code and message.
 */
package com.tm.bsa.clients.presentation.view.main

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
import com.tm.bsa.clients.databinding.FragmentReRegisterBiometricBinding
import com.tm.bsa.domain.callback.AuthBiometricCallback
import com.tm.bsa.domain.model.auth.AuthFailed
import com.tm.bsa.domain.model.biometric.AuthBiometric
import com.tm.bsa.domain.usecase.biometric.ResetAuthBiometricUseCase
import com.tm.bsa.clients.presentation.argument.ReBiometricArgument
import org.koin.android.ext.android.inject

class ReRegisterBiometricFragment : Fragment() {

    private var mContext: MainActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than MainActivity.
        mContext = context as MainActivity
    }

    /**
     * Both this and the use case below are resolved lazily by Koin on first access.
     */
    private val viewModel: ReRegisterBiometricViewModel by inject()
    private lateinit var binding: FragmentReRegisterBiometricBinding

    private val resetAuthBiometricUseCase : ResetAuthBiometricUseCase by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_re_register_biometric,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Tying bindings to the view lifecycle lets layout LiveData observers stop when the view
        // is destroyed rather than when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner

        // The scan is started before the observer is registered, so the action it produces is read
        // by the observer.
        viewModel.startBiometricScan()
        viewModel.biometricAction.observe(viewLifecycleOwner) { action ->
            action.consume {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the action arrives.
                val activity = requireActivity()
                resetAuthBiometricUseCase(activity, object : AuthBiometricCallback {
                    override fun onSuccess(authBiometric: AuthBiometric) {
                        val reBiometric = ReBiometricArgument()
                        reBiometric.result = true
                        // Navigation is posted to the UI thread because this callback is not
                        // guaranteed to run on it.
                        requireActivity().runOnUiThread {
                            findNavController().navigate(
                                ReRegisterBiometricFragmentDirections.actionReBiometricToResult(
                                    reBiometric
                                )
                            )
                        }
                    }

                    override fun onFailed(authFailed: AuthFailed) {
                        val reBiometric = ReBiometricArgument()
                        reBiometric.result = false
                        reBiometric.errorCode = authFailed.errorCode
                        // The message is asserted non-null, so a failure without errorMsg throws
                        // NullPointerException and no navigation happens.
                        reBiometric.errorMessage = authFailed.errorMsg!!

                        requireActivity().runOnUiThread {
                            findNavController().navigate(
                                ReRegisterBiometricFragmentDirections.actionReBiometricToResult(
                                    reBiometric
                                )
                            )
                        }
                    }
                })
            }
        }
    }
}
