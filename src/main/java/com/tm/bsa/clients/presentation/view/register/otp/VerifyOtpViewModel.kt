/*
 * Drives the OTP verification step of registration: it runs a 30-minute countdown, resends a
 * one-time code and checks the code the user enters. It picks the email or SMS use cases by the
 * OTP type taken from the RegisterArgument. The countdown starts in init, but setArgument must run
 * before resendOtpNumber or verifyToOtpNumber, because those read lateinit fields. Network calls
 * run on Dispatchers.IO, and every LiveData change they cause goes back through
 * viewModelScope.launch. Outcomes reach the view as Action values in the action LiveData, each
 * wrapped in a new ConsumableValue.
 */
package com.tm.bsa.clients.presentation.view.register.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tm.bsa.clients.presentation.argument.RegisterArgument
import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.common.ResultCode
import com.tm.bsa.domain.constants.Constants
import com.tm.bsa.domain.usecase.regsiter.SendOtpByEmailUseCase
import com.tm.bsa.domain.usecase.regsiter.SendOtpBySmsUseCase
import com.tm.bsa.domain.usecase.regsiter.VerifyOtpByEmailUseCase
import com.tm.bsa.domain.usecase.regsiter.VerifyOtpBySmsUseCase

import java.util.Timer

import kotlin.concurrent.timer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each use case is invoked as a function with a parameter map and returns a response read for
 * rtCode, seq, result and disposeToken.
 */
class VerifyOtpViewModel(
    private val sendOtpByEmailUseCase: SendOtpByEmailUseCase,
    private val sendOtpBySmsUseCase: SendOtpBySmsUseCase,
    private val verifyOtpByEmailUseCase: VerifyOtpByEmailUseCase,
    private val verifyOtpBySmsUseCase: VerifyOtpBySmsUseCase
) : ViewModel() {

    /**
     * Kept whole so that verification can write the dispose token into it and hand it on in
     * OnComplete.
     */
    private lateinit var mArgument: RegisterArgument

    /**
     * Sequence id sent with each verification. It starts as the argument's seq and is replaced by
     * the seq returned from each successful resend, so a verify after a resend refers to the
     * latest code.
     */
    private var mSeq = 0

    private lateinit var mOtpType: String
    private lateinit var mEmail: String
    private lateinit var mPhoneNumber: String

    private val _mOtpMessage: MutableLiveData<String> = MutableLiveData()
    val mOtpMessage: LiveData<String>
        get() = _mOtpMessage

    private val _time = MutableLiveData<String>()
    val time: LiveData<String>
        get() = _time

    /**
     * Public and mutable, and setLoading also mirrors it as Action.IsLoading.
     */
    val isLoading = MutableLiveData<Boolean>()

    private val _action = MutableLiveData<ConsumableValue<Action>>()

    val action: LiveData<ConsumableValue<Action>>
        get() = _action


    /**
     * The countdown runs on this Timer's own thread, which viewModelScope cancellation does not
     * stop; stopTimer and onCleared cancel it.
     */
    private var mTimer = Timer()

    init {
        // postValue queues false for the main thread rather than setting it at once.
        isLoading.postValue(false)
        // The countdown begins on creation, before any argument is set, and does not read the
        // argument.
        startTimer()
    }

    fun onBackPress() {
        viewModelScope.launch {
            _action.value = ConsumableValue(Action.BackPress)
        }
    }

    fun setArgument(argument: RegisterArgument) {
        mArgument = argument
        mSeq = argument.seq
        mOtpType = argument.otpType
        mEmail = argument.email
        mPhoneNumber = argument.phoneNumber
    }

    // Counts down 30 minutes, posting the remaining time as mm:ss every second
    private fun startTimer() {
        // Remaining seconds, starting at 1800, and only the timer task changes it. For example,
        // the first tick makes it 1799, shown as Time : 29:59 because 1799/60 truncates to 29 and
        // 1799%60 is 59.
        var time = 60 * 30
        viewModelScope.launch(Dispatchers.IO) {
            // Cancelling the old Timer before replacing it keeps a single countdown posting to
            // _time.
            mTimer.cancel()
            // kotlin.concurrent.timer runs this block on a new Timer thread, with the first tick
            // at once and then one every 1000 ms, so postValue is used instead of setting value.
            mTimer = timer(period = 1000) {
                time--
                _time.postValue(
                    "Time : ${
                        (time / 60.0).toInt().toString().padStart(2, '0')
                    }:${
                        (time % 60).toString().padStart(2, '0')
                    }"
                )
                // At 0 the Timer is cancelled, so the count never goes negative and the last text
                // shown is Time : 00:00.
                if (time == 0) {
                    stopTimer()
                }
            }
        }
    }

    fun stopTimer() {
        mTimer.cancel()
    }

    override fun onCleared() {
        mTimer.cancel()
    }

    /**
     * Restarts the countdown from 30 minutes and requests a new code, so setArgument must already
     * have run.
     */
    fun resendOtpNumber() {
        stopTimer()
        startTimer()
        sendToOtp()
    }

    private fun sendToOtp() {
        // An OTP type other than these two makes both send and verify do nothing.
        if(mOtpType == Constants.OtpType.CMMDUP001.toString()) {
            sendToMail(mEmail)
        } else if (mOtpType == Constants.OtpType.CMMDUP002.toString()) {
            sendToSms(mPhoneNumber)
        }
    }

    private fun sendToMail(email: String) {
        val hash = HashMap<String, String>()
        hash["clientKey"] = "YOUR_CLIENT_KEY"
        hash["email"] = email

        // On rtCode 0 only seq is updated and no action is emitted. Any other code, or a thrown
        // exception, emits SEND_OTP_FAILED, and finally clears loading on every path.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                setLoading(true)
                val response = sendOtpByEmailUseCase(hash)
                when (response.rtCode) {
                    0 -> {
                        mSeq = response.seq!!
                    }
                    else -> {
                        actionError(ResultCode.Local.SEND_OTP_FAILED)
                    }
                }
            } catch (e: Exception) {
                setLoading(false)
                actionError(ResultCode.Local.SEND_OTP_FAILED)
            } finally {
                setLoading(false)
            }
        }
    }

    /**
     * Same flow as sendToMail, except the number goes under the phoneNum key.
     */
    private fun sendToSms(phoneNumber: String) {
        val hash = HashMap<String, String>()
        hash["clientKey"] = "YOUR_CLIENT_KEY"
        hash["phoneNum"] = phoneNumber

        viewModelScope.launch(Dispatchers.IO) {
            try {
                setLoading(true)
                val response = sendOtpBySmsUseCase(hash)
                when (response.rtCode) {
                    0 -> {
                        mSeq = response.seq!!
                    }
                    else -> {
                        actionError(ResultCode.Local.SEND_OTP_FAILED)
                    }
                }
            } catch (e: Exception) {
                setLoading(false)
                actionError(ResultCode.Local.SEND_OTP_FAILED)
            } finally {
                setLoading(false)
            }
        }
    }

    fun verifyToOtpNumber(otpAuthNum: String) {
        if(mOtpType == Constants.OtpType.CMMDUP001.toString()) {
            verifyOtpByEmail(otpAuthNum)
        } else if (mOtpType == Constants.OtpType.CMMDUP002.toString()) {
            verifyOtpBySms(otpAuthNum)
        }
    }

    private fun verifyOtpByEmail(otpAuthNum: String) {
        val hash = HashMap<String, Any>()
        hash["clientKey"] = "YOUR_CLIENT_KEY"
        hash["email"] = mEmail
        hash["authNum"] = otpAuthNum
        // Stored as an Int here, while the SMS path sends it as a String.
        hash["seq"] = mSeq

        viewModelScope.launch(Dispatchers.IO) {
            try {
                setLoading(true)
                val response = verifyOtpByEmailUseCase(hash)
                // Completion needs both rtCode 0 and result true; the dispose token is then copied
                // into mArgument and sent with OnComplete. Every other outcome, including an
                // exception, reports CHECKED_OTP_NUMBER.
                when (response.rtCode) {
                    0 -> {
                        if(response.result) {
                            val disposeToken = response.disposeToken!!
                            mArgument.disposeToken = disposeToken
                            actionComplete(mArgument)
                        } else {
                            actionError(ResultCode.Local.CHECKED_OTP_NUMBER)
                        }
                    }
                    else -> {
                        actionError(ResultCode.Local.CHECKED_OTP_NUMBER)
                    }
                }
            } catch (e: Exception) {
                actionError(ResultCode.Local.CHECKED_OTP_NUMBER)
                setLoading(false)
            } finally {
                setLoading(false)
            }
        }
    }

    /**
     * Mirrors verifyOtpByEmail, with phoneNum as the key and every value in the map a String.
     */
    private fun verifyOtpBySms(otpAuthNum: String) {
        val hash = HashMap<String, String>()
        hash["clientKey"] = "YOUR_CLIENT_KEY"
        hash["phoneNum"] = mPhoneNumber
        hash["authNum"] = otpAuthNum
        hash["seq"] = mSeq.toString()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                setLoading(true)
                val response = verifyOtpBySmsUseCase(hash)
                when (response.rtCode) {
                    0 -> {
                        if(response.result) {
                            val disposeToken = response.disposeToken!!
                            mArgument.disposeToken = disposeToken
                            actionComplete(mArgument)
                        } else {
                            actionError(ResultCode.Local.CHECKED_OTP_NUMBER)
                        }
                    }
                    else -> {
                        actionError(ResultCode.Local.CHECKED_OTP_NUMBER)
                    }
                }
            } catch (e: Exception) {
                actionError(ResultCode.Local.CHECKED_OTP_NUMBER)
                setLoading(false)
            } finally {
                setLoading(false)
            }
        }
    }

    /**
     * Called from IO coroutines, so launching on viewModelScope moves both writes onto the main
     * dispatcher, where value can be set directly.
     */
    private fun setLoading(value: Boolean) {
        viewModelScope.launch {
            isLoading.value = value
            // The loading state goes out twice, once as isLoading and once as an IsLoading action.
            _action.value = ConsumableValue(Action.IsLoading(value))
        }
    }

    private fun actionComplete(args: RegisterArgument) {
        viewModelScope.launch {
            _action.value = ConsumableValue(Action.OnComplete(args))
        }
    }

    private fun actionError(code: ResultCode.Local) {
        viewModelScope.launch {
            _action.value = ConsumableValue(Action.OnError(code))
        }
    }

    /**
     * Events the view reacts to: OnComplete carries the argument with its dispose token, and
     * OnError carries a local result code.
     */
    sealed class Action {
        object BackPress : Action()
        data class IsLoading(val loading: Boolean) : Action()
        data class OnComplete(val args: RegisterArgument) : Action()
        data class OnError(val code: ResultCode.Local) : Action()
    }
}
