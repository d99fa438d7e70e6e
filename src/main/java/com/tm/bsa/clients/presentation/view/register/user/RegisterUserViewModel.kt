/*
 * Runs the first step of user registration: it checks the entered email and phone number, asks the
 * server whether either is already registered, and then requests a one-time code by email or SMS
 * depending on the selected OTP type. onNext drives the flow in order: it clears earlier
 * verification marks, turns loading on, runs both checks in parallel on the IO dispatcher, and
 * sends the code only if both pass. Every outcome reaches the screen as a one-shot RegisterAction
 * through action. The phone check stores a normalized number in mConvertPhoneNumber, and the
 * duplicate check, SMS send and completion result all read it later, so the check must run first.
 */
package com.tm.bsa.clients.presentation.view.register.user

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tm.bsa.clients.presentation.action.RegisterAction
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.common.ResultCode
import com.tm.bsa.domain.constants.Constants.OtpType
import com.tm.bsa.domain.model.register.SendOtp
import com.tm.bsa.domain.usecase.regsiter.GetDuplicatedEmailOrPhoneNumberUseCase
import com.tm.bsa.domain.usecase.regsiter.SendOtpByEmailUseCase
import com.tm.bsa.domain.usecase.regsiter.SendOtpBySmsUseCase
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class RegisterUserViewModel(
    private val getDuplicatedEmailOrPhoneNumberUseCase: GetDuplicatedEmailOrPhoneNumberUseCase,
    private val sendOtpByEmailUseCase: SendOtpByEmailUseCase,
    private val sendOtpBySmsUseCase: SendOtpBySmsUseCase,
) : ViewModel() {

    val email: MutableLiveData<String> = MutableLiveData()
    val countryCode: MutableLiveData<String> = MutableLiveData()
    val phoneNumber: MutableLiveData<String> = MutableLiveData()
    /**
     * Written only by checkedPhoneNumber once the format passes; it stays "" until then.
     */
    private var mConvertPhoneNumber: String = ""
    val otpType: MutableLiveData<String> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each event is wrapped in ConsumableValue so the screen handles it once, even if it observes
     * the LiveData again.
     */
    private val _action: MutableLiveData<ConsumableValue<RegisterAction>> = MutableLiveData()
    val action: LiveData<ConsumableValue<RegisterAction>>
        get() = _action

    init {
        isLoading.postValue(false)
        // CMMDUP001 is the email branch in sendToOtp, so email delivery is the default until
        // changeOtpType is called.
        otpType.value = OtpType.CMMDUP001.toString()
    }


    fun changeOtpType(type: String) {
        this.otpType.value = type
    }


    // 뒤로가기 버튼 클릭시
    fun onBackPress() {
        _action.value = ConsumableValue(RegisterAction.BackPress)
    }

    // 다음 버튼 클릭시
    fun onNext() = viewModelScope.launch {
        // Set directly rather than launched, so it is posted before any event from this run.
        clearVerify()
        setLoading(true)

        // Both checks finish before this block returns; if either fails, the scope is cancelled
        // and withContext throws CancellationException, which ends this coroutine before sendToOtp
        // runs.
        withContext(Dispatchers.IO) {
            checkedRegisterData(this)
        }

        withContext(Dispatchers.IO) {
            sendToOtp()
        }

        // Not reached when validation cancels the run, so checkedRegisterData turns loading off
        // itself.
        setLoading(false)
    }


    /**
     * Both lookups start at once with async, so the two server calls overlap, and each posts its
     * own error or success event to the screen.
     */
    private suspend fun checkedRegisterData(coroutineScope: CoroutineScope) {

        // 이메일 중복 체크
        val getCheckedEmail = coroutineScope.async {
            checkedEmail()
        }

        // 전화번호 중복 체크
        val getCheckedPhoneNumber = coroutineScope.async {
            checkedPhoneNumber()
        }

        val isCheckedEmail = getCheckedEmail.await()
        val isCheckedPhoneNumber = getCheckedPhoneNumber.await()

        if (!isCheckedEmail || !isCheckedPhoneNumber) {
            // Cancelling the withContext scope is what stops onNext from going on to send the
            // code.
            coroutineScope.cancel()
            setLoading(false)
        }
    }

    // OTP Type : EMAIL, SMS 중 하나를 선택해 해당하는 값을 전송
    private suspend fun sendToOtp() {
        Timber.d("sendToOtp")
        // A value other than CMMDUP001 or CMMDUP002 matches no branch, so nothing is sent.
        when (otpType.value) {
            OtpType.CMMDUP001.toString() -> {
                sendToMail(email.value!!.trim())
            }

            OtpType.CMMDUP002.toString() -> {
                sendToSms(mConvertPhoneNumber.trim())
            }
        }
    }

    // Country Code 클릭시 클릭 처리
    fun onCountryCode() = viewModelScope.launch {
        // Only tells the screen to open its country picker; the chosen value comes back through
        // setCountryCode.
        _action.value = ConsumableValue(RegisterAction.OnProcess(ResultCode.Local.CLICK_COUNTRY_CODE))
    }

    // Country Code 선택시 불러옴
    fun setCountryCode(value: String) = viewModelScope.launch {
        countryCode.value = value
    }


    // 이메일 정규식 체크
    private suspend fun checkedEmail(): Boolean {
        val email = this.email.value

        if (email.isNullOrEmpty()) {
            actionError(ResultCode.Local.EMPTY_EMAIL)
            return false
        }

        // Uses the Android platform email pattern; the server duplicate check runs only when the
        // format matches.
        return if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            actionError(ResultCode.Local.CHECKED_EMAIL)
            false
        } else {
            // 중복 체크 api
            duplicatedEmail()
        }
    }

    // 전화번호 정규식 체크
    private suspend fun checkedPhoneNumber(): Boolean {
        val phoneNumber = this.phoneNumber.value

        if (phoneNumber.isNullOrEmpty()) {
            actionError(ResultCode.Local.EMPTY_PHONE_NUMBER)
            return false
        }

        // Accepts 10 or 11 digits starting with "01", such as 01012345678; no spaces or hyphens
        // are allowed inside the number.
        return if (!Pattern.matches("^01([0-9])(?:\\d{3}|\\d{4})\\d{4}$", phoneNumber.trim())) {
            actionError(ResultCode.Local.CHECKED_PHONE_NUMBER)
            false
        } else {
            // Drops the "+" and the leading 0: with country code "+82" and "01012345678" this
            // gives "821012345678". countryCode must already be set, or the !! throws.
            mConvertPhoneNumber = countryCode.value!!.replace("+", "") + (if (phoneNumber.trim().indexOf("0") == 0) phoneNumber.trim().substring(1) else phoneNumber).trim()
            // 중복 체크 api
            duplicatedPhoneNumber()
        }
    }

    // 중복 이메일 api
    private suspend fun duplicatedEmail(): Boolean {
        val parameters: HashMap<String, String> = HashMap()
        parameters["verifyType"] = OtpType.CMMDUP001.toString()
        parameters["verifyData"] = email.value!!.trim()
        val result = getDuplicatedEmailOrPhoneNumberUseCase(parameters)
        Timber.d("duplicatedEmail result : %s", result.rtCode)
        // rtCode 0 means available, 2019 maps to the duplicate error, and any other code maps to
        // the unknown error.
        return if (result.rtCode == 0) {
            actionProcess(ResultCode.Local.CORRECT_EMAIL)
            true
        } else if (result.rtCode == 2019) {
            actionError(ResultCode.Local.DUPLICATE_EMAIL)
            false
        } else {
            actionError(ResultCode.Local.UNKNOWN_ERROR)
            false
        }
    }

    // 중복 전화번호 api
    private suspend fun duplicatedPhoneNumber(): Boolean {
        val parameters: HashMap<String, String> = HashMap()
        parameters["verifyType"] = OtpType.CMMDUP002.toString()
        parameters["verifyData"] = mConvertPhoneNumber
        val result = getDuplicatedEmailOrPhoneNumberUseCase(parameters)
        Timber.d("duplicatedPhoneNumber result : %s", result.rtCode)
        // Same mapping as the email lookup, but it sends the normalized number as verifyData.
        return if (result.rtCode == 0) {
            actionProcess(ResultCode.Local.CORRECT_PHONE_NUMBER)
            true
        } else if (result.rtCode == 2019) {
            actionError(ResultCode.Local.DUPLICATE_PHONE_NUMBER)
            false
        } else {
            actionError(ResultCode.Local.UNKNOWN_ERROR)
            false
        }
    }

    // 이메일 api 전송
    private suspend fun sendToMail(email: String) {
        try {
            val parameters: HashMap<String, String> = HashMap()
            parameters["clientKey"] = "YOUR_CLIENT_KEY"
            parameters["email"] = email
            val result: SendOtp = sendOtpByEmailUseCase(parameters)
            // Only when rtCode is 0 does the returned seq go into the completion event; seq must
            // not be null there.
            if (result.rtCode == 0) {
                val seq = result.seq!!
                actionComplete(seq)
            } else {
                actionError(ResultCode.Local.SEND_OTP_FAILED)
            }
        } catch (e: Exception) {
            // Loading is turned off here as well, because the exception is caught and onNext goes
            // on without knowing the send failed.
            setLoading(false)
            actionError(ResultCode.Local.SEND_OTP_FAILED)
        }
    }

    // 전화번호 api 전송
    private suspend fun sendToSms(phoneNumber: String) {
        try {
            val parameters: HashMap<String, String> = HashMap()
            parameters["clientKey"] = "YOUR_CLIENT_KEY"
            parameters["phoneNum"] = phoneNumber
            val result: SendOtp = sendOtpBySmsUseCase(parameters)
            if (result.rtCode == 0) {
                val seq = result.seq!!
                actionComplete(seq)
            } else {
                actionError(ResultCode.Local.SEND_OTP_FAILED)
            }
        } catch (e: Exception) {
            setLoading(false)
            actionError(ResultCode.Local.SEND_OTP_FAILED)
        } finally {
            // Runs after both success and failure, so the SMS path always ends with loading off.
            setLoading(false)
        }
    }


    /**
     * Launched on viewModelScope so that LiveData's value is set on the main thread even when it
     * is called from the IO dispatcher.
     */
    private fun setLoading(value: Boolean) = viewModelScope.launch {
        isLoading.value = value
        _action.value = ConsumableValue(RegisterAction.IsLoading(value))
    }

    // 처리 상태 전달
    private fun actionProcess(status: ResultCode.Local) = viewModelScope.launch {
        _action.value = ConsumableValue(RegisterAction.OnProcess(status))
    }

    // 서버와 통신 후 완료 했을때
    private fun actionComplete(seq: Int) = viewModelScope.launch {
        // Collects what the next OTP screen needs: type, email, normalized phone number and the
        // server's seq.
        val registerArgument = RegisterArgument()
        registerArgument.otpType = otpType.value!!
        registerArgument.email = email.value!!.trim()
        registerArgument.phoneNumber = mConvertPhoneNumber.trim()
        registerArgument.seq = seq
        _action.value = ConsumableValue(RegisterAction.OnComplete(registerArgument))
    }


    /**
     * Launches like the other event helpers so that validation and API code on IO threads can
     * report errors.
     */
    private fun actionError(status: ResultCode.Local) {
        viewModelScope.launch {
            _action.value = ConsumableValue(RegisterAction.OnError(status))
        }
    }

    private fun clearVerify() {
        _action.value = ConsumableValue(RegisterAction.ClearVerify)
    }
}
