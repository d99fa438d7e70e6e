/*
 * Shows an animated waiting screen while an authentication runs, then routes the user onward once
 * it ends. onViewCreated wires the data binding, starts the spinner and passes the navigation
 * argument to the view model. It then starts the auth with the argument's login type and observes
 * the view model's action stream. Progress statuses become title and content text posted back into
 * the view model. An error or cancel writes the outcome into the shared AuthArgument and opens the
 * result screen, while completion picks biometric auth, a redirect target, a pop back or the
 * splash screen.
 */
package com.tm.bsa.clients.presentation.view.auth.request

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
import com.tm.bsa.clients.databinding.FragmentAuthRequestBinding
import com.tm.bsa.clients.presentation.action.AuthAction
import com.tm.bsa.clients.presentation.utils.navigateSafe
import com.tm.bsa.domain.constants.Constants.AuthProcessTypes
import com.tm.bsa.domain.constants.Constants.RedirectActionTypes
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import timber.log.Timber

class RequestAuthFragment : Fragment() {
    private lateinit var binding: FragmentAuthRequestBinding
    private lateinit var mContext: Context
    /**
     * Resolved from the fragment's Koin scope on first access, which happens in onViewCreated when
     * the binding receives it.
     */
    @OptIn(KoinInternalApi::class)
    private val viewModel: RequestAuthViewModel by lazy { getKoinScope().get<RequestAuthViewModel>() }

    /**
     * The navArgs delegate parses the arguments once and caches them, so every args.authArgument
     * read below returns the same object, which the handlers mutate before passing it on.
     */
    private val args: RequestAuthFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the hosting activity to be MainActivity; any other host makes
        // attaching throw ClassCastException.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_request, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout reads the view model directly, and tying its lifecycle owner to the view lets
        // its LiveData bindings refresh only while the view exists.
        binding.apply {
            viewModel = this@RequestAuthFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        startAnimation()
        // initStartAuth only receives the login type; the rest of the argument reaches the view
        // model through setArgument beforehand.
        viewModel.setArgument(args.authArgument)
        viewModel.initStartAuth(args.authArgument.loginType)
        bindViewModelObserver()
    }

    private fun startAnimation() {
        // A linear interpolator keeps the looping rotation at a constant speed instead of easing
        // at the ends of each cycle.
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.loop_rotate).apply {
            interpolator = LinearInterpolator()
        }
        binding.imgSecondLayout.startAnimation(animation)
    }

    private fun bindViewModelObserver() {
        // Reacts to auth process status changes and results
        viewModel.action.observe(viewLifecycleOwner) {
            when (it) {
                is AuthAction.Process -> {
                    Timber.d("RequestAuthFragment : %s", it.status)
                    // Statuses are compared by enum name string; a status matching none of these
                    // branches is only logged and changes nothing on screen.
                    if (it.status == AuthProcessTypes.StartAuth.name) {
                        viewModel.title.postValue(mContext.getString(R.string.auth_start))
                        viewModel.content.postValue(mContext.getString(R.string.auth_start))
                    } else if (it.status == AuthProcessTypes.CreateChannel.name) {
                        viewModel.title.postValue(mContext.getString(R.string.auth_process))
                        viewModel.content.postValue(mContext.getString(R.string.auth_verify_server))
                    } else if (it.status == AuthProcessTypes.SelectNodes.name) {
                        viewModel.title.postValue(mContext.getString(R.string.auth_process))
                        viewModel.content.postValue(mContext.getString(R.string.auth_verify_node))
                    } else if (it.status == AuthProcessTypes.CompleteVerificationOfNodes.name) {
                        viewModel.title.postValue(mContext.getString(R.string.auth_complete))
                        viewModel.content.postValue(mContext.getString(R.string.auth_complete))
                    } else if (it.status == AuthProcessTypes.AuthCanceled.name) {
                        // Cancel is reported as a failed login carrying the cancel message,
                        // reusing the cached argument object so the fields it already holds travel
                        // to the result screen too.
                        val authArg = args.authArgument
                        authArg.loginResult = false
                        authArg.errorMessage = mContext.getString(R.string.auth_cancel)
                        findNavController().navigateSafe(
                            RequestAuthFragmentDirections.actionRequestAuthToAuthResult(
                                authArg
                            )
                        )
                    }
                }
                is AuthAction.Error -> {
                    // errorCode and errorMessage come straight from the action, and loginResult
                    // false marks the result screen as a failure.
                    val authArg = args.authArgument
                    authArg.loginResult = false
                    authArg.errorCode = it.errorCode
                    authArg.errorMessage = it.errorMsg
                    findNavController().navigateSafe(
                        RequestAuthFragmentDirections.actionRequestAuthToAuthResult(
                            authArg
                        )
                    )
                }
                is AuthAction.Complete -> {
                    // Checks run in priority order: forceMfa first, then redirect, then
                    // foreground, else splash. For example, forceMfa true with isRedirectAction
                    // true still goes to biometric auth, carrying it.args rather than the
                    // fragment's own argument.
                    if (it.args.forceMfa) {
                        findNavController().navigateSafe(
                            RequestAuthFragmentDirections.actionRequestAuthToBiometricAuth(
                                it.args
                            )
                        )
                    } else if (it.args.isRedirectAction) {
                        // A redirect type without a branch here leaves this screen showing with
                        // its animation still running.
                        when (it.args.redirectAction) {
                            RedirectActionTypes.AuthHistory -> {
                                findNavController().navigateSafe(
                                    RequestAuthFragmentDirections.actionRequestAuthToAuthHistory()
                                )
                            }
                            RedirectActionTypes.MyInfo -> {
                                findNavController().navigateSafe(
                                    RequestAuthFragmentDirections.actionRequestAuthToMyInfo()
                                )
                            }
                            RedirectActionTypes.Customer -> {
                                findNavController().navigateSafe(
                                    RequestAuthFragmentDirections.actionRequestAuthToCustomer()
                                )
                            }
                            RedirectActionTypes.AuthOtpCode -> {
                                findNavController().navigateSafe(
                                    RequestAuthFragmentDirections.actionRequestAuthToViewOtpCode()
                                )
                            }
                            else -> {
                                // nothing to do
                            }
                        }
                    } else if (it.args.isForeground) {
                        // After a foreground auth the user returns to whichever destination opened
                        // this screen.
                        findNavController().popBackStack()
                    } else {
                        findNavController().navigateSafe(
                            RequestAuthFragmentDirections.actionRequestAuthToSplash()
                        )
                    }
                }
                is AuthAction.Cancel -> {
                    // nothing to do
                }
            }
        }
    }
}
