/*
 * Lets a dialog send a one-time code to the current user's email or phone and report the result as
 * one-shot actions. Each public entry point reads the user from GetUserUseCase, builds a request
 * map and launches the matching send use case in viewModelScope. When rtCode is 0, it packs the
 * OTP type, the address and the returned seq into a BiometricOtpArgument. Otherwise it posts
 * SendFailed. The view observes action, which wraps each outcome in a ConsumableValue, and close
 * posts Close through the same channel.
 */
package com.tm.bsa.clients.presentation.view.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tm.bsa.clients.presentation.argument.BiometricOtpArgument
import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.constants.Constants
import com.tm.bsa.domain.usecase.regsiter.SendOtpByEmailUseCase
import com.tm.bsa.domain.usecase.regsiter.SendOtpBySmsUseCase
import com.tm.bsa.domain.usecase.shared.GetUserUseCase
import kotlinx.coroutines.launch

class BiometricChangeDetectViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val sendOtpByEmailUseCase: SendOtpByEmailUseCase,
    private val sendOtpBySmsUseCase: SendOtpBySmsUseCase,
) : ViewModel() {

    private val _action = MutableLiveData<ConsumableValue<BiometricChangeAction>>()
    val action: LiveData<ConsumableValue<BiometricChangeAction>>
        get() = _action


    fun onEmail() {
        sendToMail(Constants.OtpType.CMMDUP001.toString(), getUserUseCase().email)
    }

    private fun sendToMail(otpType: String, otpData: String) {
        val map = HashMap<String, String>().apply {
            put("clientKey", "YOUR_CLIENT_KEY")
            put("email", otpData)
        }

        viewModelScope.launch {
            val resData = sendOtpByEmailUseCase(map)
            // Only rtCode 0 counts as a successful send. Any other code, such as 1, posts
            // SendFailed and builds no argument.
            if (resData.rtCode == 0) {
                val otpArgument = BiometricOtpArgument()
                otpArgument.otpType = otpType
                otpArgument.otpData = otpData
                // The response's seq is stored next to the OTP type and the address, so the Email
                // action carries all three.
                otpArgument.seq = resData.seq!!
                _action.postValue(ConsumableValue(BiometricChangeAction.Email(otpArgument)))
            } else {
                _action.postValue(ConsumableValue(BiometricChangeAction.SendFailed))
            }
        }
    }

    fun onSms() {
        sendToSms(Constants.OtpType.CMMDUP002.toString(), getUserUseCase().phoneNum)
    }

    private fun sendToSms(otpType: String, otpData: String) {
        val map = HashMap<String, String>().apply {
            put("clientKey", "YOUR_CLIENT_KEY")
            put("phoneNum", otpData)
        }
        viewModelScope.launch {
            val resData = sendOtpBySmsUseCase(map)
            // This mirrors the email path. It differs only in the "phoneNum" key, the CMMDUP002
            // type and posting Sms instead of Email.
            if (resData.rtCode == 0) {
                val otpArgument = BiometricOtpArgument()
                otpArgument.otpType = otpType
                otpArgument.otpData = otpData
                otpArgument.seq = resData.seq!!
                _action.postValue(ConsumableValue(BiometricChangeAction.Sms(otpArgument)))
            } else {
                _action.postValue(ConsumableValue(BiometricChangeAction.SendFailed))
            }
        }
    }

    /**
     * Makes no request, so it can be called whether or not a send is in flight.
     */
    fun close() {
        _action.postValue(ConsumableValue(BiometricChangeAction.Close))
    }

    /**
     * Sms and Email carry the argument for the next step. SendFailed and Close carry no data.
     */
    sealed class BiometricChangeAction {
        data class Sms(val args: BiometricOtpArgument) : BiometricChangeAction()
        data class Email(val args: BiometricOtpArgument) : BiometricChangeAction()
        object SendFailed : BiometricChangeAction()
        object Close : BiometricChangeAction()
    }
}
