/*
 * Drives a registration screen that is bound to RegisterOtherViewModel through data binding.
 * onViewCreated first hands the navigation argument to the view model. It then picks, from the
 * argument's OTP type, whether the screen asks for a phone number or an email, and only after that
 * starts observing the view model's actions. Each action does one of four things: it blocks screen
 * touch while loading, writes the user-key or name helper text in the primary colour for accepted
 * input or red for errors, shows a snackbar for unknown errors, or navigates to the biometric
 * choice screen when registration completes.
 */
package com.tm.bsa.clients.presentation.view.register.other

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentRegisterOtherBinding
import com.tm.bsa.clients.presentation.action.RegisterAction
import com.tm.bsa.clients.presentation.utils.setDisableScreenTouch
import com.tm.bsa.clients.presentation.utils.showSnackBar
import com.tm.bsa.domain.common.ResultCode
import com.tm.bsa.domain.constants.Constants
import org.koin.android.ext.android.inject

class RegisterOtherFragment : Fragment() {

    /**
     * Resolved lazily from Koin on first access, which here is in onViewCreated, so the instance
     * comes from whatever scope the Koin module declares.
     */
    private val viewModel: RegisterOtherViewModel by inject()
    /**
     * Built lazily from the fragment's arguments bundle through
     * RegisterOtherFragmentArgs.fromBundle, so a missing or null registerUser throws on first
     * access in onViewCreated.
     */
    private val args: RegisterOtherFragmentArgs by navArgs()

    lateinit var binding: FragmentRegisterOtherBinding
    lateinit var mContext: MainActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException if the fragment is hosted by any other activity; the reference
        // is later used for colours and as the snackbar context.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_register_other, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = this@RegisterOtherFragment.viewModel
        // Tying bindings to the view lifecycle stops LiveData updates when the view is destroyed,
        // even if the fragment instance stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.setArgument(args.registerUser)

        when (args.registerUser.otpType) {
            Constants.OtpType.CMMDUP001.toString() -> {
                // Replaces every occurrence of the placeholder, case-sensitively because
                // ignoreCase is false; if the resource lacks the placeholder, the message is
                // unchanged.
                val message = getString(R.string.message_register_other).replace(
                        "%OTPMEAN%", args.registerUser.email, false
                        )
                val emailOrPhoneNumber = getString(R.string.phone_number)
                val sendTargetEmailOrPhoneNumber = args.registerUser.phoneNumber

                viewModel.setTextEmailOrPhoneNumber(
                    message, emailOrPhoneNumber, sendTargetEmailOrPhoneNumber
                )
            }
            Constants.OtpType.CMMDUP002.toString() -> {
                val message = getString(R.string.message_register_other).replace(
                        "%OTPMEAN%", args.registerUser.phoneNumber, false
                        )
                val emailOrPhoneNumber = getString(R.string.email)
                val sendTargetEmailOrPhoneNumber = args.registerUser.email

                viewModel.setTextEmailOrPhoneNumber(
                    message, emailOrPhoneNumber, sendTargetEmailOrPhoneNumber
                )
            }
        }

        bindViewModelObserver()
    }

    private fun bindViewModelObserver() {
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so
        // re-creating the view from the back stack registers one fresh observer rather than
        // stacking duplicates.
        viewModel.action.observe(viewLifecycleOwner, Observer {
            it.consume { action ->
                when (action) {
                    is RegisterAction.BackPress -> {}
                    is RegisterAction.IsLoading -> {
                        // Disables touches on the whole activity while loading is true and
                        // re-enables them when the view model reports false.
                        requireActivity().setDisableScreenTouch(action.loading)
                    }
                    is RegisterAction.OnProcess -> {
                        when (action.code) {
                            // Success and error codes write to the same helper view, so the latest
                            // action replaces the previous text and colour; the view is never
                            // hidden again here.
                            ResultCode.Local.CORRECT_USER_KEY -> {
                                binding.textHelperUser.visibility = View.VISIBLE
                                binding.textHelperUser.setTextColor(
                                    mContext.getColor(R.color.colorPrimary)
                                )
                                binding.textHelperUser.text = getString(
                                    R.string.message_correct_user_key
                                )
                            }
                            ResultCode.Local.CORRECT_NAME -> {
                                binding.textHelperName.visibility = View.VISIBLE
                                binding.textHelperName.setTextColor(
                                    mContext.getColor(R.color.colorPrimary)
                                )
                                binding.textHelperName.text = getString(
                                    R.string.message_correct_name
                                )
                            }
                            else -> {}
                        }
                    }
                    is RegisterAction.OnError -> {
                        when (action.code) {
                            // The three user-key error codes share the colour and visibility
                            // setup, and the inner when then picks the message for the specific
                            // code.
                            ResultCode.Local.EMPTY_USER_KEY, ResultCode.Local.MINIMUM_LENGTH_USER_KEY,
                            ResultCode.Local.DUPLICATE_USER_KEY -> {

                                binding.textHelperUser.setTextColor(mContext.getColor(R.color.red))
                                binding.textHelperUser.visibility = View.VISIBLE

                                when (action.code) {
                                    ResultCode.Local.EMPTY_USER_KEY -> {
                                        binding.textHelperUser.text = getString(
                                            R.string.message_empty_user_key
                                        )
                                    }
                                    ResultCode.Local.MINIMUM_LENGTH_USER_KEY -> {
                                        binding.textHelperUser.text = getString(
                                            R.string.message_minimum_user_key
                                        )
                                    }
                                    ResultCode.Local.DUPLICATE_USER_KEY -> {
                                        binding.textHelperUser.text = getString(
                                            R.string.message_duplicate_user_key
                                        )
                                    }
                                    else -> {}
                                }
                            }
                            // Same pattern as the user-key errors, applied to the name helper view
                            // for the two name error codes.
                            ResultCode.Local.EMPTY_NAME, ResultCode.Local.MINIMUM_LENGTH_NAME -> {
                                binding.textHelperName.setTextColor(mContext.getColor(R.color.red))
                                binding.textHelperName.visibility = View.VISIBLE

                                when (action.code) {
                                    ResultCode.Local.EMPTY_NAME -> {
                                        binding.textHelperName.text = getString(
                                            R.string.message_empty_name
                                        )
                                    }
                                    ResultCode.Local.MINIMUM_LENGTH_NAME -> {
                                        binding.textHelperName.text = getString(
                                            R.string.message_minimum_name
                                        )
                                    }
                                    else -> {}
                                }
                            }
                            // Unknown errors are not tied to a field, so they appear as a failure
                            // snackbar anchored on the main layout instead of in a helper text.
                            ResultCode.Local.UNKNOWN_ERROR -> showSnackBar(mContext, binding.layoutMain,
                                Constants.SnackBarTypes.Failed, mContext.getString(R.string.message_unknown_error))
                            else -> {}
                        }
                    }
                    is RegisterAction.OnComplete -> {
                        // Passes the view model's completion arguments straight to the biometric
                        // choice destination.
                        val directions = RegisterOtherFragmentDirections.
                            actionRegisterOtherToRegisterBiometricChoice(action.args)

                        findNavController().navigate(directions)
                    }
                    else -> {}
                }
            }
        })
    }
}
