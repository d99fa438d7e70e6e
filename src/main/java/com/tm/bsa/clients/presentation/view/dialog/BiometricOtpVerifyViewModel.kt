/*
 * Backs a dialog where the user types a one-time code sent by email or SMS, while showing a
 * countdown. Construction starts a timer that posts mm:ss strings to time from a background
 * thread. onVerify checks otpValue and, using the otpType of the argument passed to setArgument,
 * calls the email or SMS use case. Every outcome is reported as a single BiometricOtpVerifyAction
 * on action. setArgument must run before onVerify, because mArgument is lateinit and reading it
 * earlier throws.
 */
package com.tm.bsa.clients.presentation.view.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tm.bsa.clients.presentation.argument.BiometricOtpArgument
import com.tm.bsa.domain.constants.Constants
import com.tm.bsa.domain.usecase.regsiter.VerifyOtpByEmailUseCase
import com.tm.bsa.domain.usecase.regsiter.VerifyOtpBySmsUseCase
import java.util.Timer
import kotlin.concurrent.timer
import kotlinx.coroutines.launch

class BiometricOtpVerifyViewModel(
    private val verifyOtpByEmailUseCase: VerifyOtpByEmailUseCase,
    private val verifyOtpBySmsUseCase: VerifyOtpBySmsUseCase
) : ViewModel() {

    private lateinit var mArgument: BiometricOtpArgument

    private val _time = MutableLiveData<String>()
    val time: LiveData<String> get() = _time

    private val _action = MutableLiveData<BiometricOtpVerifyAction>()
    val action: LiveData<BiometricOtpVerifyAction> get() = _action

    val otpValue = MutableLiveData<String>()

    private var mTimer : Timer = Timer()

    init {
        startTimer()
    }

    fun setArgument(argument: BiometricOtpArgument) {
        mArgument = argument
    }

    // Counts down 30 minutes, posting the remaining time as mm:ss every second
    private fun startTimer() {
        // Starts at 1800 seconds; the timer's first tick runs without delay and posts 29:59. For
        // 125 seconds left, the minutes are 125 / 60.0 truncated to 2 and the seconds are 125 % 60
        // = 5, giving "02:05".
        var remainTime = 30 * 60
        // Cancels the idle Timer from the field initializer before replacing it, so only one
        // countdown thread exists.
        mTimer.cancel()
        mTimer = timer(period = 1000) {
            remainTime--

            _time.postValue(
                "${(remainTime / 60.0).toInt().toString().padStart(2, '0')}:${(remainTime % 60).toString().padStart(2, '0')}"
            )

            // Stops once "00:00" has been posted; without this the count would go negative and
            // keep posting.
            if (remainTime == 0)
                stopTimer()
        }
    }

    private fun stopTimer() {
        mTimer.cancel()
    }

    /**
     * Cancels the timer thread so it stops posting after the ViewModel is gone.
     */
    override fun onCleared() {
        mTimer.cancel()
    }

    /**
     * Checks run in order: empty first, then fewer than 6 characters, and anything longer passes.
     * If otpType matches neither constant, nothing is posted.
     */
    fun onVerify() {
        if (otpValue.value.isNullOrEmpty()) {
            _action.postValue(BiometricOtpVerifyAction.Empty)
        } else if (otpValue.value!!.length < 6) {
            _action.postValue(BiometricOtpVerifyAction.MinLength)
        } else {
            when (mArgument.otpType) {
                Constants.OtpType.CMMDUP001.toString() -> {
                    verifyOtpByEmail(otpValue.value!!)
                }
                Constants.OtpType.CMMDUP002.toString() -> {
                    verifyOtpBySms(otpValue.value!!)
                }
            }
        }
    }

    private fun verifyOtpByEmail(otpAuthnum: String) {
        // This map is typed Any so seq is sent as it is, while the SMS request converts it with
        // toString.
        val request = HashMap<String, Any>().apply {
            put("clientKey", "YOUR_CLIENT_KEY")
            put("email", mArgument.otpData)
            put("authNum", otpAuthnum)
            put("seq", mArgument.seq)
        }
        viewModelScope.launch {
            val response = verifyOtpByEmailUseCase(request)
            // A non-zero rtCode and a false result both become Failed, so observers cannot tell
            // them apart.
            if (response.rtCode == 0) {
                if (response.result)
                    _action.postValue(BiometricOtpVerifyAction.Success)
                else
                    _action.postValue(BiometricOtpVerifyAction.Failed)
            } else {
                _action.postValue(BiometricOtpVerifyAction.Failed)
            }
        }
    }

    private fun verifyOtpBySms(otpAuthnum: String) {
        val request = HashMap<String, String>().apply {
            put("clientKey", "YOUR_CLIENT_KEY")
            put("phoneNum", mArgument.otpData)
            put("authNum", otpAuthnum)
            put("seq", mArgument.seq.toString())
        }
        viewModelScope.launch {
            val response = verifyOtpBySmsUseCase(request)
            if (response.rtCode == 0) {
                if (response.result)
                    _action.postValue(BiometricOtpVerifyAction.Success)
                else
                    _action.postValue(BiometricOtpVerifyAction.Failed)
            } else {
                _action.postValue(BiometricOtpVerifyAction.Failed)
            }
        }
    }

    sealed class BiometricOtpVerifyAction {
        object Empty : BiometricOtpVerifyAction()
        object MinLength : BiometricOtpVerifyAction()
        object Success : BiometricOtpVerifyAction()
        object Failed : BiometricOtpVerifyAction()
    }

}
