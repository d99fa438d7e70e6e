/*
 * Runs the one-time-code step of registration: it passes the navigation argument's registerUser to
 * VerifyOtpViewModel, shows which email or phone number the code went to, and sends the code to
 * the view model once the OTP field is full. Results come back as Action events on
 * viewModel.action. Each event drives the screen: going back, blocking touches while loading,
 * moving to the next registration screen, or showing an error and clearing the field. Two
 * clickable text spans let the user ask for a new code or go back. onAttach must run before
 * onViewCreated, which reads mContext.
 */
package com.tm.bsa.clients.presentation.view.register.otp

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentVerifyOtpBinding
import com.tm.bsa.clients.presentation.utils.getLocaleType
import com.tm.bsa.clients.presentation.utils.navigateSafe
import com.tm.bsa.clients.presentation.utils.setDisableScreenTouch
import com.tm.bsa.clients.presentation.utils.showSnackBar
import com.tm.bsa.clients.presentation.view.register.otp.VerifyOtpViewModel.Action
import com.tm.bsa.domain.common.ResultCode
import com.tm.bsa.domain.constants.Constants
import `in`.aabhasjindal.otptextview.OTPListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class VerifyOtpFragment : Fragment() {
    private lateinit var binding: FragmentVerifyOtpBinding
    /**
     * Set in onAttach by a hard cast, so this fragment can only be hosted by MainActivity; any
     * other host throws ClassCastException.
     */
    private lateinit var mContext: MainActivity
    private val viewModel: VerifyOtpViewModel by viewModel()

    private var mView: View? = null
    private val args: VerifyOtpFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and only assigned here, so every later use of it depends on
        // onCreateView having run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_otp, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mView = view
        binding.viewModel = viewModel
        // Ties data-binding updates to the view's lifecycle rather than the fragment's, so
        // bindings stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // The view model gets the registration data before any verify or resend call can reach it.
        viewModel.setArgument(args.registerUser)

        // The same resource text is used for both cases. Only the %OTPMEAN% target changes: email
        // for CMMDUP001, phone number for CMMDUP002. Any other otpType gives an empty message.
        val messageOtpSend = when (args.registerUser.otpType) {
            Constants.OtpType.CMMDUP001.toString() -> {
                getString(R.string.message_send_otp_number_input)
                    .replace("%OTPMEAN%", args.registerUser.email)
            }
            Constants.OtpType.CMMDUP002.toString() -> {
                getString(R.string.message_send_otp_number_input)
                    .replace("%OTPMEAN%", args.registerUser.phoneNumber)
            }
            else -> ""
        }

        binding.textOtpMessage.text = messageOtpSend

        // Any registerType other than USER gets the device title, the same as DEVICE.
        when (args.registerUser.registerType) {
            Constants.RegisterType.USER -> {
                binding.title.text = mContext.getString(R.string.register_user)
            }
            Constants.RegisterType.DEVICE -> {
                binding.title.text = mContext.getString(R.string.register_device)
            }
            else -> {
                binding.title.text = mContext.getString(R.string.register_device)
            }
        }

        //OTP 이벤트 설정
        binding.otpView.requestFocusOTP()
        // onOTPComplete hands the full code to the view model. The outcome arrives later as an
        // Action on the observer set up in bindViewModelObserver.
        binding.otpView.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {
                Timber.d("onInteractionListener")
            }

            override fun onOTPComplete(otp: String) {
                viewModel.verifyToOtpNumber(otp)
            }

        })
        (mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            0
        )

        // Announces the sent code as soon as the screen opens. The resend link below shows the
        // same snackbar again.
        showSnackBarCodeSend(messageOtpSend)

        bindViewModelObserver()
        setTextSpan(messageOtpSend)
    }

    private fun bindViewModelObserver() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // navigation and snackbars are never attempted on a dead view.
        viewModel.action.observe(viewLifecycleOwner) { actionEvent ->
            actionEvent.consume {
                when (it) {
                    is Action.BackPress -> {
                        findNavController().popBackStack()
                    }
                    is Action.IsLoading -> {
                        // While loading is true the whole activity ignores touches, which blocks
                        // duplicate submits and taps on the resend link.
                        requireActivity().setDisableScreenTouch(it.loading)
                    }
                    is Action.OnComplete -> {
                        // Stops the view model's timer before leaving this screen.
                        viewModel.stopTimer()

                        //키보드 내리기
                        (mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            binding.otpView.windowToken,
                            0
                        )
                        // USER goes on to the other-info screen and DEVICE goes to biometric scan.
                        // Both receive the args carried by the event. Any other registerType
                        // leaves the user on this screen with the keyboard hidden.
                        if (it.args.registerType == Constants.RegisterType.USER) {
                            findNavController().navigateSafe(
                                VerifyOtpFragmentDirections.actionVerifyOtpToRegisterOther(
                                    it.args
                                )
                            )
                        } else if (it.args.registerType == Constants.RegisterType.DEVICE) {
                            findNavController().navigateSafe(
                                VerifyOtpFragmentDirections.actionVerifyOtpToRegisterBiometricScan(
                                    it.args
                                )
                            )
                        }
                    }
                    is Action.OnError -> {
                        // A wrong code and a failed send each get their own message. Every other
                        // code falls back to the generic error text.
                        val message = when (it.code) {
                            ResultCode.Local.CHECKED_OTP_NUMBER -> {
                                mContext.getString(R.string.message_otp_number_not_match)
                            }
                            ResultCode.Local.SEND_OTP_FAILED -> {
                                mContext.getString(R.string.message_otp_send_failed)
                            }
                            else -> {
                                mContext.getString(R.string.message_unknown_error)
                            }
                        }

                        showSnackBar(mContext,
                            binding.layoutMain,
                            Constants.SnackBarTypes.Failed,
                            message
                        )

                        // Refocusing and clearing the field lets the user type a fresh code
                        // without tapping it. onOTPComplete fires again once the field is full.
                        binding.otpView.requestFocusOTP()
                        binding.otpView.setOTP("")
                    }
                }
            }
        }
    }

    private fun showSnackBarCodeSend(message: String) {
        val messageOtpSend = if (mContext.getLocaleType() == Constants.LocaleTypes.KR.code) {
            val otpMean = message.substring(0, message.indexOf(" "))
            mContext.getString(R.string.message_verify_otp_send).replace("%OTPMEAN%", otpMean)
        } else {
            val otpMean = message.substring(message.lastIndexOf(" "))
            mContext.getString(R.string.message_verify_otp_send).replace("%OTPMEAN%", otpMean)
        }

        showSnackBar(mContext,
            binding.layoutMain,
            Constants.SnackBarTypes.Success,
            messageOtpSend
        )
    }

    private fun setTextSpan(message: String) {
        binding.linkTextResendOtp.text = getSpannableResendOtp(message)
        binding.linkTextAgainInput.text = getSpannableResendInput()
    }

    /**
     * Only characters 0 until codeLength (8 for the KR locale, 24 otherwise) are clickable,
     * underlined and colored. The rest of the otp_resend text stays plain.
     */
    private fun getSpannableResendOtp(message: String): SpannableString {
        //FIXME 다국어대응 추후 처리
        val codeLength = if (mContext.getLocaleType() == Constants.LocaleTypes.KR.code) 8 else 24
        val mSpannableString = SpannableString(getString(R.string.otp_resend))
        mSpannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Rebuilds the sent-code snackbar from the message given to setTextSpan, with the
                // same locale split as showSnackBarCodeSend.
                val messageOtpSend = if (mContext.getLocaleType() == Constants.LocaleTypes.KR.code) {
                    val otpMean = message.substring(0, message.indexOf(" "))
                    mContext.getString(R.string.message_verify_otp_send)
                        .replace("%OTPMEAN%", otpMean)
                } else {
                    val otpMean = message.substring(message.lastIndexOf(" "))
                    mContext.getString(R.string.message_verify_otp_send)
                        .replace("%OTPMEAN%", otpMean)
                }

                showSnackBar(mContext,
                    binding.layoutMain,
                    Constants.SnackBarTypes.Success,
                    messageOtpSend
                )

                // Asks the view model to send a new code after the snackbar is shown. A failed
                // send comes back as OnError with SEND_OTP_FAILED.
                viewModel.resendOtpNumber()
            }
        }, 0, codeLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The string returned below is assigned to the same TextView again in setTextSpan, and
        // that assignment carries the underline and color spans added after this call.
        binding.linkTextResendOtp.setText(mSpannableString, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the link
        // would do nothing.
        binding.linkTextResendOtp.movementMethod = LinkMovementMethod.getInstance()
        mSpannableString.setSpan(UnderlineSpan(), 0, codeLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val color = ContextCompat.getColor(mContext, R.color.colorPrimary)
        mSpannableString.setSpan(
            ForegroundColorSpan(color),
            0,
            codeLength,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return mSpannableString
    }

    /**
     * Same pattern as getSpannableResendOtp, covering characters 0 until 4 for KR and 0 until 13
     * otherwise.
     */
    private fun getSpannableResendInput(): SpannableString {
        //FIXME 다국어대응 추후 처리
        val codeLength = if (mContext.getLocaleType() == Constants.LocaleTypes.KR.code) 4 else 13
        val mSpannableString = SpannableString(getString(R.string.input_again))
        mSpannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Goes through the activity's back handling, which returns to the previous input
                // screen. If the fragment is already detached, activity is null and the tap does
                // nothing.
                activity?.onBackPressed()
            }
        }, 0, codeLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.linkTextAgainInput.setText(mSpannableString, TextView.BufferType.SPANNABLE)
        binding.linkTextAgainInput.movementMethod = LinkMovementMethod.getInstance()
        mSpannableString.setSpan(
            UnderlineSpan(),
            0,
            codeLength,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val color = ContextCompat.getColor(mContext, R.color.colorPrimary)
        mSpannableString.setSpan(
            ForegroundColorSpan(color),
            0,
            codeLength,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return mSpannableString
    }
}
