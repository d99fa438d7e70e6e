/*
 * Fetches a one-time code with the current auth token, splits it into six bindable one-character
 * fields and reports the result through the action stream. Each fetch restarts a 60-second
 * java.util.Timer countdown whose text is posted to time, and when it reaches zero the timer
 * fetches again. Codes keep renewing this way until onCleared cancels the timer. A back press
 * sends the last fetched code to the cancel use case before Close is posted.
 */
package com.tm.bsa.clients.presentation.view.auth.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tm.bsa.domain.usecase.auth.AuthOtpCancelUseCase
import com.tm.bsa.domain.usecase.auth.GetAuthOtpCodeUseCase
import com.tm.bsa.domain.usecase.shared.GetAuthTokenUseCase
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class ViewOtpCodeViewModel (
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val getAuthOtpCodeUseCase: GetAuthOtpCodeUseCase,
    private val authOtpCancelUseCase: AuthOtpCancelUseCase) : ViewModel() {

    private val _time = MutableLiveData<String>()
    val time: LiveData<String> get() = _time

    private val _action = MutableLiveData<AuthOtpAction>()
    val action : LiveData<AuthOtpAction> get() = _action

    /**
     * Only a successful fetch sets this, so onBackPress cancels whichever code was fetched last.
     */
    private var fullOtpCode : String = ""
    val otpCode1 = MutableLiveData<String>()
    val otpCode2 = MutableLiveData<String>()
    val otpCode3 = MutableLiveData<String>()
    val otpCode4 = MutableLiveData<String>()
    val otpCode5 = MutableLiveData<String>()
    val otpCode6 = MutableLiveData<String>()
    private var mTimer = Timer()

    fun onBackPress() {
        viewModelScope.launch {
            authOtpCancelUseCase(getAuthTokenUseCase(), fullOtpCode)
            // Close is posted only after the cancel call returns, so the screen closes after the
            // cancellation.
            _action.postValue(AuthOtpAction.Close)
        }
    }

    fun getAuthOtpCode() {
        startTimer()

        viewModelScope.launch {
            val authOtpCode = getAuthOtpCodeUseCase(getAuthTokenUseCase())
            // Only rtCode 0 counts as success. A success with a null otpCode posts no action.
            if(authOtpCode.rtCode == 0) {
                authOtpCode.otpCode?.let {
                    fullOtpCode = it
                    // Each field takes one character by index, so the code must have at least six
                    // characters. fullOtpCode keeps the whole string.
                    otpCode1.value = it.substring(0, 1)
                    otpCode2.value = it.substring(1, 2)
                    otpCode3.value = it.substring(2, 3)
                    otpCode4.value = it.substring(3, 4)
                    otpCode5.value = it.substring(4, 5)
                    otpCode6.value = it.substring(5, 6)
                    _action.postValue(AuthOtpAction.Complete(it))
                }
            } else {
                _action.postValue(AuthOtpAction.Failed(errorCode = authOtpCode.rtCode))
            }
        }
    }


    private fun startTimer() {
        var remainTime = 60
        // Cancelling the previous timer first keeps a refetch from running two countdowns at once.
        mTimer.cancel()
        mTimer = Timer(false).apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // postValue is needed because this runs on the timer thread. remainTime drops
                    // before formatting, so the first tick, at delay 0, shows 00:59 and the
                    // sixtieth shows 00:00. For example, 59 gives (59 / 60.0).toInt() = 0, which
                    // displays as 00:59.
                    _time.postValue("Time : " + ((--remainTime) / 60.0).toInt().toString().padStart(2, '0') + ":" + (remainTime % 60).toString().padStart(2, '0') )

                    // When the countdown expires, request a fresh code
                    if (remainTime == 0) {
                        stopTimer()
                    }
                }
            }, 0, 1000)
        }
    }

    private fun stopTimer() {
        mTimer.cancel()
        getAuthOtpCode()
    }

    /**
     * Runs when the screen is gone for good, so no new code is fetched after it.
     */
    override fun onCleared() {
        mTimer.cancel()
    }

    sealed class AuthOtpAction {
        data class Complete(val otpCode: String) : AuthOtpAction()
        data class Failed(val errorCode: Int) : AuthOtpAction()
        object Close : AuthOtpAction()
    }
}
