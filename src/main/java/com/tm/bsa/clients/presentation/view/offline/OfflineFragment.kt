/*
 * Displays an offline screen inside MainActivity. It warns with a snack bar that the network is
 * not connected, then reacts to actions and a menu-open flag from OfflineViewModel. Data binding
 * gives the layout the view model. The action observer returns to the splash screen, shows toasts,
 * or opens the TOTP view after biometric or device-credential authentication. The isFab observer
 * plays zoom and rotation animations on a floating menu. onAttach must set mContext before any
 * later use, and onViewCreated loads the animations before setUpNavigation registers the observer
 * that plays them.
 */
package com.tm.bsa.clients.presentation.view.offline

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentOfflineBinding
import com.tm.bsa.clients.presentation.utils.showSnackBar
import com.tm.bsa.domain.callback.AuthBiometricCallback
import com.tm.bsa.domain.constants.Constants
import com.tm.bsa.domain.model.auth.AuthFailed
import com.tm.bsa.domain.model.biometric.AuthBiometric
import com.tm.bsa.domain.usecase.biometric.AuthBiometricUseCase
import com.tm.bsa.domain.usecase.biometric.AuthDeviceCredentialUseCase
import com.tm.bsa.domain.usecase.shared.GetUserUseCase

import org.koin.android.ext.android.inject

class OfflineFragment : Fragment() {

    /**
     * The view model and the three use cases are resolved by Koin on first access, not at
     * construction.
     */
    private val viewModel: OfflineViewModel by inject()

    private val authBiometricUseCase: AuthBiometricUseCase by inject()
    private val authDeviceCredentialUseCase: AuthDeviceCredentialUseCase by inject()
    private val getUserUseCase: GetUserUseCase by inject()

    private lateinit var binding: FragmentOfflineBinding

    /**
     * Set only in onAttach, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: MainActivity

    private lateinit var zoomIn: Animation
    private lateinit var zoomOut: Animation
    private lateinit var zoomInRotate: Animation
    private lateinit var zoomOutRotate: Animation

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws ClassCastException if this fragment is attached to any activity other
        // than MainActivity.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Tying bindings to the view's lifecycle rather than the fragment's stops updates when the
        // view is destroyed but the fragment is kept.
        binding.lifecycleOwner = viewLifecycleOwner

        // These must be loaded before setUpNavigation, because its isFab observer starts these
        // lateinit animations and would throw if they were unset.
        zoomIn = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
        zoomOut = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
        zoomInRotate = AnimationUtils.loadAnimation(context, R.anim.zoom_in_rotate)
        zoomOutRotate = AnimationUtils.loadAnimation(context, R.anim.zoom_out_rotate)


        // Runs on every view creation, so returning to this screen shows the warning again.
        showSnackBar(
            mContext,
            binding.layoutMain,
            Constants.SnackBarTypes.Failed,
            mContext.getString(R.string.message_network_not_connect)
        )

        setUpNavigation()
    }

    private fun setUpNavigation() {
        viewModel.action.observe(
            viewLifecycleOwner
        ) {
            // Each action is handled inside this lambda, and return@consume below leaves it early.
            it.consume { action ->
                when (action) {
                    is OfflineViewModel.OfflineViewAction.Refresh -> {
                        // Refresh goes back to the splash screen.
                        findNavController().navigate(OfflineFragmentDirections.actionOfflineToSplash())
                    }
                    is OfflineViewModel.OfflineViewAction.NotTotpKey -> {
                        Toast.makeText(
                            mContext,
                            mContext.getString(R.string.message_totp_key_empty),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    is OfflineViewModel.OfflineViewAction.MoveTotpCodeView -> {
                        // With no stored user the flow stops after a toast, before any
                        // authentication prompt.
                        if (getUserUseCase() == null) {
                            Toast.makeText(
                                mContext,
                                mContext.getString(R.string.message_totp_user_empty),
                                Toast.LENGTH_SHORT
                            ).show()
                            return@consume
                        }

                        // An authType matching neither code below does nothing, so no TOTP view is
                        // opened.
                        when (getUserUseCase().authType) {
                            // The stored user's authType picks the prompt. A BIOMETRIC code shows
                            // the biometric prompt from MainActivity.
                            Constants.AuthTypes.BIOMETRIC.code -> {
                                authBiometricUseCase(mContext, object : AuthBiometricCallback {
                                    override fun onSuccess(authBiometric: AuthBiometric) {
                                        // The callback may arrive off the main thread, so
                                        // navigation is posted to the UI thread; requireActivity
                                        // throws if the fragment has been detached by then.
                                        requireActivity().runOnUiThread {
                                            findNavController().navigate(OfflineFragmentDirections.actionOfflineToTotp())
                                        }
                                    }

                                    // On failure the user stays on this screen with a toast and
                                    // may trigger the action again.
                                    override fun onFailed(authFailed: AuthFailed) {
                                        Toast.makeText(
                                            mContext,
                                            mContext.getString(R.string.biometric_auth_failed),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                })
                            }
                            // Same flow as the biometric branch, but prompts for the device
                            // credential; its failure toast reuses the biometric failure text.
                            Constants.AuthTypes.DEVICE_CREDENTIAL.code -> {
                                authDeviceCredentialUseCase(mContext, object : AuthBiometricCallback {
                                    override fun onSuccess(authBiometric: AuthBiometric) {
                                        requireActivity().runOnUiThread {
                                            findNavController().navigate(OfflineFragmentDirections.actionOfflineToTotp())
                                        }
                                    }

                                    override fun onFailed(authFailed: AuthFailed) {
                                        Toast.makeText(
                                            mContext,
                                            mContext.getString(R.string.biometric_auth_failed),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                })
                            }
                        }
                    }
                }
            }
        }

        // True opens the menu and false closes it, and each change replays the matching animations
        // on both menu items and their labels.
        viewModel.isFab.observe(viewLifecycleOwner) { isFab ->
            if (isFab) {
                binding.renew.startAnimation(zoomInRotate)
                binding.textRenew.startAnimation(zoomIn)
                binding.clock.startAnimation(zoomInRotate)
                binding.textTOTP.startAnimation(zoomIn)

                // Opening turns the plus icon from 135 degrees to 0.
                ObjectAnimator.ofFloat(binding.plus, View.ROTATION, 135f, 0f).start()
            } else {
                binding.renew.startAnimation(zoomOutRotate)
                binding.textRenew.startAnimation(zoomOut)
                binding.clock.startAnimation(zoomOutRotate)
                binding.textTOTP.startAnimation(zoomOut)

                // Closing turns it back from 0 to 135 degrees, so a closed menu leaves the icon at
                // 135 degrees.
                ObjectAnimator.ofFloat(binding.plus, View.ROTATION, 0f, 135f).start()
            }
        }
    }
}
