/*
 * Runs the main screen of a registered device, turning push messages and view-model actions into
 * navigation, prompts and animations. Pushes arrive in onMessage, which stores the site URL, the
 * client key and the OTP flag on the view model or fragment and then posts isAuth. The view model
 * replies with one-shot actions that bindViewModelObserver turns into moves to the request-auth,
 * QR, OTP or menu screens. When the view is created, the fragment asks whether the biometrics
 * changed, which leads either to a change dialog or to a one-time biometric or device-credential
 * check. Back presses must come twice within two seconds to close the activity.
 */
package com.tm.bsa.clients.presentation.view.main

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.activity.OnBackPressedCallback
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.tm.bsa.clients.R
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.databinding.FragmentRegisteredMainBinding
import com.tm.bsa.clients.presentation.argument.AuthArgument
import com.tm.bsa.clients.presentation.utils.showSnackBar
import com.tm.bsa.clients.presentation.view.main.RegisteredMainViewModel.Action
import com.tm.bsa.data.observer.PushObserver
import com.tm.bsa.data.observer.PushObserverService
import com.tm.bsa.domain.callback.AuthBiometricCallback
import com.tm.bsa.domain.constants.Constants
import com.tm.bsa.domain.constants.Constants.BiometricType
import com.tm.bsa.domain.constants.Constants.LoginTypes
import com.tm.bsa.domain.constants.Constants.PushTypes
import com.tm.bsa.domain.constants.Constants.RedirectActionTypes
import com.tm.bsa.domain.model.auth.AuthFailed
import com.tm.bsa.domain.model.biometric.AuthBiometric
import com.tm.bsa.domain.usecase.biometric.AuthBiometricUseCase
import com.tm.bsa.domain.usecase.biometric.AuthDeviceCredentialUseCase
import com.tm.bsa.domain.usecase.shared.HasBiometricAuthUseCase
import com.tm.bsa.domain.usecase.shared.SaveHasBiometricAuthUseCase

import org.koin.android.ext.android.inject

import timber.log.Timber

class RegisteredMainFragment : Fragment(), PushObserver {

    /**
     * Set in onAttach by casting the host, so attaching this fragment to any activity other than
     * MainActivity throws ClassCastException there.
     */
    lateinit var mContext: MainActivity
    private val viewModel: RegisteredMainViewModel by inject()

    private val authBiometricUseCase: AuthBiometricUseCase by inject()
    private val authDeviceCredentialUseCase: AuthDeviceCredentialUseCase by inject()
    private val hasBiometricAuthUseCase: HasBiometricAuthUseCase by inject()
    private val saveHasBiometricAuthUseCase: SaveHasBiometricAuthUseCase by inject()

    private lateinit var binding: FragmentRegisteredMainBinding

    private lateinit var callback: OnBackPressedCallback
    /**
     * Armed by a back press and cleared by a main-looper post 2000 ms later; only a press that
     * finds it still true finishes the activity.
     */
    private var doubleBackToExitPressedOnce = false

    /**
     * These four are loaded in onViewCreated before bindViewModelObserver runs, because the
     * isFloating observer starts them.
     */
    private lateinit var zoomIn: Animation
    private lateinit var zoomOut: Animation
    private lateinit var zoomInRotate: Animation
    private lateinit var zoomOutRotate: Animation

    /**
     * Rewritten on each REQUEST push and read by the StartAuth branch to choose between the NORMAL
     * and OTP login types.
     */
    var mIsOtpAuth: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity

        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // For example, a first press at 0 ms arms the flag and shows the warning, and a
                // second press at 1500 ms finishes the activity. A press at 2500 ms would find the
                // flag already reset, so it would only warn again.
                if (doubleBackToExitPressedOnce) {
                    activity?.finish()
                }

                doubleBackToExitPressedOnce = true
                // Posting to the main looper runs the reset on the UI thread, the same thread that
                // runs this callback.
                Handler(Looper.getMainLooper()).postDelayed({
                    doubleBackToExitPressedOnce = false
                }, 2000)

                showSnackBar(
                    mContext,
                    binding.layoutMain,
                    Constants.SnackBarTypes.Warn,
                    mContext.getString(R.string.tap_twice_to_terminate)
                )
            }
        }
        // Registering with the fragment as owner ties the callback to its lifecycle, so the
        // double-tap rule applies only while this screen is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registered_main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Without a lifecycle owner, the LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner

        // Paired with the unregister in onDestroyView, so pushes reach onMessage only while this
        // fragment has a view.
        PushObserverService.registerObserver(this)

        // 이미지 회전, 스케일
        zoomIn = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
        zoomOut = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
        zoomInRotate = AnimationUtils.loadAnimation(context, R.anim.zoom_in_rotate)
        zoomOutRotate = AnimationUtils.loadAnimation(context, R.anim.zoom_out_rotate)

        // Its answer comes back as the HasNewBiometric action handled in bindViewModelObserver.
        viewModel.hasNewBiometric()

        // bind base viewModel
        bindViewModelObserver()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return from a screen this fragment navigated to.
        viewModel.onAuthExist()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        PushObserverService.unregisterObserver(this)
    }

    private fun bindViewModelObserver() {
        viewModel.action.observe(viewLifecycleOwner) {
            it.consume { action ->
                when (action) {
                    is Action.StartAuth -> {
                        // Clears all notifications posted by this app before the request screen
                        // opens.
                        val notificationManager = NotificationManagerCompat.from(mContext)
                        notificationManager.cancelAll()
                        // The client key comes from the REQUEST push or, for a request whose push
                        // was missed, from existAuth.
                        if (!mIsOtpAuth)
                            findNavController().navigate(
                                RegisteredMainFragmentDirections.actionRegisterMainToRequestAuth(
                                    AuthArgument().apply {
                                        clientKey = viewModel.clientKey
                                        loginType = LoginTypes.NORMAL
                                        isForeground = true
                                    })
                            )
                        else
                            findNavController().navigate(
                                RegisteredMainFragmentDirections.actionRegisterMainToRequestAuth(
                                    AuthArgument().apply {
                                        clientKey = viewModel.clientKey
                                        loginType = LoginTypes.OTP
                                        isForeground = true
                                    })
                            )
                    }

                    is Action.HasNewBiometric -> {
                        // When isNew is true, this fragment shows only the change dialog and
                        // starts no prompt of its own.
                        if (!action.isNew) {
                            authBiometricOrCredential(action.authType)
                        } else {
                            findNavController().navigate(
                                RegisteredMainFragmentDirections.actionRegisterToBiometricChangeDetectDialog()
                            )
                        }
                    }
                    is Action.CancelAuth -> {
                    }

                    is Action.QrAuth -> {
                        findNavController().navigate(
                            RegisteredMainFragmentDirections.actionRegisterMainToQrScan()
                        )
                    }

                    is Action.OtpAuth -> {
                        // A true isAuthToken opens the OTP view. Otherwise the request screen
                        // opens in OTP_VIEW mode as a redirect to the AuthOtpCode action.
                        if (action.isAuthToken) {
                            findNavController().navigate(
                                RegisteredMainFragmentDirections.actionRegisterMainToViewOtp()
                            )
                        } else { // redirect Payload
                            // Unlike StartAuth, this branch never reads the request's client key,
                            // so it works before any REQUEST push has arrived.
                            findNavController().navigate(
                                RegisteredMainFragmentDirections.actionRegisterMainToRequestAuth(
                                    AuthArgument().apply {
                                        clientKey = "YOUR_CLIENT_KEY"
                                        loginType = LoginTypes.OTP_VIEW
                                        isRedirectAction = true
                                        redirectAction = RedirectActionTypes.AuthOtpCode
                                    }
                                )
                            )
                        }
                    }

                    is Action.MoveMenu -> {
                        findNavController().navigate(
                            RegisteredMainFragmentDirections.actionRegisterMainToMenu()
                        )
                    }
                }
            }
        }

        // True opens the floating menu: both buttons zoom in while rotating, their labels zoom in,
        // and the plus button turns from 135° back to 0°. False plays the reverse and turns the
        // plus from 0° to 135°.
        viewModel.isFloating.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                binding.btnOtpAuth.startAnimation(zoomInRotate)
                binding.textOtp.startAnimation(zoomIn)

                binding.btnQrAuth.startAnimation(zoomInRotate)
                binding.textQrAuth.startAnimation(zoomIn)

                ObjectAnimator.ofFloat(
                    binding.btnPlus,
                    View.ROTATION,
                    135f,
                    0f
                ).start()
            } else {
                binding.btnOtpAuth.startAnimation(zoomOutRotate)
                binding.textOtp.startAnimation(zoomOut)

                binding.btnQrAuth.startAnimation(zoomOutRotate)
                binding.textQrAuth.startAnimation(zoomOut)

                ObjectAnimator.ofFloat(
                    binding.btnPlus,
                    View.ROTATION,
                    0f,
                    135f
                ).start()
            }
        }
    }

    /**
     * Does nothing once hasBiometricAuthUseCase reports true. Otherwise authType picks a biometric
     * prompt or a password/pattern prompt, and any other code does nothing. A success saves true,
     * so later calls skip the prompt. A failure finishes the activity.
     */
    fun authBiometricOrCredential(authType: Int) {
        if (!hasBiometricAuthUseCase()) {
            if (authType == BiometricType.BIOMETRIC.code) {
                authBiometricUseCase(
                    mContext,
                    object : AuthBiometricCallback {
                        override fun onSuccess(authBiometric: AuthBiometric) {
                            Timber.d("authBiometricUseCase onSuccess")
                            saveHasBiometricAuthUseCase(true)
                        }

                        override fun onFailed(authFailed: AuthFailed) {
                            Timber.d("authBiometricUseCase onFailed : %s", authFailed.errorCode)
                            activity!!.finish()
                        }
                    }
                )
            } else if (authType == BiometricType.PASSWORD_PATTERN.code) {
                authDeviceCredentialUseCase(
                    mContext,
                    object : AuthBiometricCallback {
                        override fun onSuccess(authBiometric: AuthBiometric) {
                            Timber.d("authDeviceCredentialUseCase onSuccess")
                            saveHasBiometricAuthUseCase(true)
                        }

                        override fun onFailed(authFailed: AuthFailed) {
                            Timber.d("authDeviceCredentialUseCase onFailed : %s", authFailed.errorCode)
                            activity!!.finish()
                        }
                    }
                )
            }
        }
    }

    /**
     * postValue is used for every LiveData update, so this handler may run off the main thread. A
     * message with no target, or with an unknown one, only updates the URL.
     */
    override fun onMessage(message: Map<String, String>) {
        if (message.containsKey("siteUrl"))
            viewModel.textUrl.postValue(message["siteUrl"])

        if (message.containsKey("target")) {
            val target = message["target"]
            Timber.d("target code : %s", target)

            when (target) {
                PushTypes.REQUEST.code -> {
                    // When client_key is absent, the previous key is kept.
                    if (message.containsKey("client_key"))
                        viewModel.clientKey = message["client_key"]!!

                    // Only the key's presence counts, so a payload with isOtpAuth set to "false"
                    // still sets the flag to true.
                    mIsOtpAuth = message.containsKey("isOtpAuth")

                    viewModel.isAuth.postValue(true)
                }

                PushTypes.CANCELED.code -> {
                    // A CANCELED push leaves the stored client key and the OTP flag unchanged and
                    // only posts false.
                    viewModel.isAuth.postValue(false)
                }
            }
        }
    }
}
