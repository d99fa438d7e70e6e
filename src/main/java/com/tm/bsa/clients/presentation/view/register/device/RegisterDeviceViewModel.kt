/*
 * Holds the register-device form as MutableLiveData fields the view writes to, checks them in
 * onNext, and sends an OTP request through the injected use case. The checks branch on otpType:
 * the CMMDUP001 branch checks email and the CMMDUP002 branch checks phone number. Results reach
 * the view only as one-shot ConsumableValue events on action: OnProcess for each check that
 * passes, OnError for the first that fails, IsLoading around the request, and OnComplete with a
 * RegisterArgument. onNext writes mConvertPhoneNumber in the phone branch, and both the request
 * body and actionComplete read it afterwards.
 */
package com.tm.bsa.clients.presentation.view.register.device

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tm.bsa.clients.BuildConfig
import com.tm.bsa.clients.presentation.action.RegisterAction
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.common.ResultCode
import com.tm.bsa.domain.constants.Constants
import com.tm.bsa.domain.usecase.regsiter.SendOtpByRegisterDeviceUseCase
import java.util.HashMap
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterDeviceViewModel(
  private val sendOtpByRegisterDeviceUseCase: SendOtpByRegisterDeviceUseCase
) : ViewModel() {

  /**
   * onNext reads these with !!, after its own null checks on userKey, name and whichever field
   * otpType selects.
   */
  val userKey = MutableLiveData<String>()
  val name = MutableLiveData<String>()
  val email = MutableLiveData<String>()
  val countryCode = MutableLiveData<String>()
  val phoneNumber = MutableLiveData<String>()

  val isLoading = MutableLiveData<Boolean>()

  /**
   * Phone number in country-code form, e.g. countryCode "+82" and input "01012345678" give
   * "821012345678". It is set only when the phone branch of onNext passes.
   */
  private var mConvertPhoneNumber = ""

  private val _action = MutableLiveData<ConsumableValue<RegisterAction>>()
  val action: LiveData<ConsumableValue<RegisterAction>> get() = _action

  val otpType = MutableLiveData<String>()

  /**
   * otpType is assigned directly, so it already holds CMMDUP001 and selects the email branch when
   * onNext first runs.
   */
  init {
    isLoading.postValue(false)
    otpType.value = Constants.OtpType.CMMDUP001.toString()
  }

  fun onBackPress() {
    viewModelScope.launch {
      _action.value = ConsumableValue(RegisterAction.BackPress)
    }
  }

  fun changeOtpType(type: String) {
    otpType.value = type
  }

  fun onNext() {
    // In debug builds the test user key skips validation and OTP sending
    if (BuildConfig.DEBUG && userKey.value?.trim() == "fnsv-test") {
      actionComplete(0, Constants.BiometricType.BIOMETRIC.code)
      return
    }
    // Validate user key
    if (
      userKey.value != null && userKey.value!!.isNotEmpty()
    ) {
      if (userKey.value!!.trim().length < 3) {
        actionError(ResultCode.Local.MINIMUM_LENGTH_USER_KEY)
        return
      }
    } else {
      actionError(ResultCode.Local.EMPTY_USER_KEY)
      return
    }
    // Validate name
    if (name.value != null && name.value!!.isNotEmpty()) {
      actionProcess(ResultCode.Local.CORRECT_USER_KEY)
      if (name.value!!.trim().length < 2) {
        actionError(ResultCode.Local.MINIMUM_LENGTH_NAME)
        return
      }
      actionProcess(ResultCode.Local.CORRECT_NAME)
    } else {
      actionError(ResultCode.Local.EMPTY_NAME)
      return
    }
    // Validate email
    if (otpType.value == Constants.OtpType.CMMDUP001.toString()) {
      if (email.value == null) {
        actionError(ResultCode.Local.EMPTY_EMAIL)
        return
      }
      if (email.value!!.isEmpty()) {
        actionError(ResultCode.Local.EMPTY_EMAIL)
        return
      }
      if (!Patterns.EMAIL_ADDRESS.matcher(email.value!!.trim()).matches()) {
        actionError(ResultCode.Local.CHECKED_EMAIL)
        return
      }
      actionProcess(ResultCode.Local.CORRECT_EMAIL)
    }
    // Validate phone number
    else if (otpType.value == Constants.OtpType.CMMDUP002.toString()) {
      if (phoneNumber.value == null) {
        actionError(ResultCode.Local.EMPTY_PHONE_NUMBER)
        return
      }
      if (phoneNumber.value!!.isEmpty()) {
        actionError(ResultCode.Local.EMPTY_PHONE_NUMBER)
        return
      }
      // Accepts 01, any digit, 3 or 4 digits, then 4 digits, for 10 or 11 digits in all.
      // "01012345678" and "0101234567" both match.
      val pattern = "^01([0-9])(?:\\d{3}|\\d{4})\\d{4}$"
      if (!Pattern.matches(pattern, phoneNumber.value!!.trim())) {
        actionError(ResultCode.Local.CHECKED_PHONE_NUMBER)
        return
      }
      // The leading 0 is dropped before the country code, without its plus sign, is put in front.
      val startsWithNumZero = phoneNumber.value!!.trim().indexOf("0") == 0
      val fitPhoneNumber = when {
        startsWithNumZero -> phoneNumber.value!!.trim().substring(1)
        else -> phoneNumber.value!!
      }
      mConvertPhoneNumber = countryCode.value!!.replace("+", "") + fitPhoneNumber.trim()
      actionProcess(ResultCode.Local.CORRECT_PHONE_NUMBER)
    }

    // Send OTP
    val bodies = HashMap<String, String>()
    bodies["clientKey"] = "YOUR_CLIENT_KEY"
    bodies["userKey"] = userKey.value!!.trim()
    bodies["name"] = name.value!!.trim()
    bodies["verifyType"] = otpType.value!!
    if (otpType.value == Constants.OtpType.CMMDUP001.toString()) {
      bodies["verifyData"] = email.value!!.trim()
    } else if (otpType.value == Constants.OtpType.CMMDUP002.toString()) {
      bodies["verifyData"] = mConvertPhoneNumber.trim()
    }
    // setLoading and actionComplete launch back on viewModelScope, so the LiveData values they
    // assign directly are set on the main thread, not on this IO thread.
    viewModelScope.launch(Dispatchers.IO) {
      try {
        setLoading(true)
        sendOtpByRegisterDeviceUseCase(bodies).also { response ->
          when (response.rtCode) {
            0 -> {
              actionComplete(response.seq!!, response.authType!!)
            }
            else -> {
              actionError(ResultCode.Local.DEVICE_NOT_MATCH)
            }
          }
        }
      } catch (exception: Exception) {
        setLoading(false)
        actionError(ResultCode.Local.UNKNOWN_ERROR)
      } finally {
        setLoading(false)
      }
    }

  }

  fun onCountryCode() {
    viewModelScope.launch {
      _action.value = ConsumableValue(RegisterAction.OnProcess(ResultCode.Local.CLICK_COUNTRY_CODE))
    }
  }

  fun setCountryCode(value: String) {
    viewModelScope.launch {
      countryCode.value = value
    }
  }

  /**
   * Sets isLoading and emits IsLoading, so observers of the field and of the action stream see the
   * same state.
   */
  fun setLoading(value: Boolean) {
    viewModelScope.launch {
      isLoading.value = value
      _action.value = ConsumableValue(RegisterAction.IsLoading(value))
    }
  }

  private fun actionProcess(code: ResultCode.Local) {
    viewModelScope.launch {
      _action.value = ConsumableValue(RegisterAction.OnProcess(code))
    }
  }

  /**
   * Builds the argument from the current form values, so it must run after validation has filled
   * them in. The debug path in onNext reaches it with seq 0.
   */
  private fun actionComplete(seq: Int, authType: Int) {
    viewModelScope.launch {
      val arg = RegisterArgument()
      arg.registerType = Constants.RegisterType.DEVICE
      arg.userKey = userKey.value!!.trim()
      arg.name = name.value!!.trim()
      arg.otpType = otpType.value!!
      if (otpType.value == Constants.OtpType.CMMDUP001.toString()) {
        arg.email = email.value!!.trim()
      } else if (otpType.value == Constants.OtpType.CMMDUP002.toString()) {
        arg.phoneNumber = mConvertPhoneNumber.trim()
      }
      arg.seq = seq
      arg.authType = authType
      _action.postValue(ConsumableValue(RegisterAction.OnComplete(arg)))
    }
  }

  /**
   * Uses postValue, so if several errors are posted before the main thread runs, only the latest
   * may be delivered.
   */
  private fun actionError(code: ResultCode.Local) {
    viewModelScope.launch {
      _action.postValue(ConsumableValue(RegisterAction.OnError(code)))
    }
  }

}
