/*
 * Runs the last step of registration. It checks the biometric result in a RegisterArgument and, if
 * it succeeded, either registers a new user or re-registers a device through GuardianSdk, adding a
 * Firebase push token to the request when one can be fetched. On success, the returned TOTP secret
 * key is saved through SaveTotpSecretKeyUseCase. Success and failure outcomes are posted to the
 * action LiveData as ConsumableValue wrappers, and isButton is then set to true. setArgument must
 * be called before startRegister, and onBtnComplete posts Close on its own.
 */
package com.tm.bsa.clients.presentation.view.register.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.messaging.FirebaseMessaging
import com.tm.GuardianLibrary.GuardianSdk
import com.tm.GuardianLibrary.callback.GuardianResponseCallback
import com.tm.GuardianLibrary.response.ErrorResult
import com.tm.GuardianLibrary.response.ReRegisterClientUserResponse
import com.tm.GuardianLibrary.response.RegisterClientUserResponse
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.common.ResultCode
import com.tm.bsa.domain.constants.Constants
import com.tm.bsa.domain.usecase.shared.SaveTotpSecretKeyUseCase

import timber.log.Timber

import kotlinx.coroutines.launch

class RegisterCompleteViewModel(
    private val saveTotpSecretKeyUseCase: SaveTotpSecretKeyUseCase
) : ViewModel() {

    /**
     * Set only by setArgument; reading it earlier, as startRegister does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mArgument: RegisterArgument

    var title = MutableLiveData<String>()
    var content = MutableLiveData<String>()
    /**
     * Starts false and becomes true once an outcome is posted, whether success, SDK failure or
     * biometric failure.
     */
    var isButton = MutableLiveData<Boolean>(false)

    private val _action = MutableLiveData<ConsumableValue<RegisterCompleteAction>>()
    val action: LiveData<ConsumableValue<RegisterCompleteAction>> get() = _action

    fun setArgument(argument: RegisterArgument) {
        mArgument = argument

    }

    fun startRegister() {
        // Only BIOMETRIC_SUCCESS leads to an SDK call. Any other code is passed along inside
        // FailedBiometric, and the button is enabled without contacting the server.
        if (mArgument.biometric == ResultCode.Local.BIOMETRIC_SUCCESS) {
            // For a registerType that is neither USER nor DEVICE, no action is posted and isButton
            // stays false.
            when (mArgument.registerType) {
                Constants.RegisterType.USER -> {
                    registerUser()
                }

                Constants.RegisterType.DEVICE -> {
                    registerDevice()
                }

                else -> {
                    // ignore
                }
            }
        } else {
            // 생체 인증 실패
            actionValue(RegisterCompleteAction.FailedBiometric(mArgument.biometric))
            setIsButton(true)
        }
    }



    /**
     * Builds the request map from the argument and sets all three agree flags to true. The map is
     * handed to sendWithPushToken so that "token" can be added before registerUser reads it.
     */
    private fun registerUser() {
        val parameter = HashMap<String, Any>()
        parameter["userKey"] = mArgument.userKey
        parameter["name"] = mArgument.name
        parameter["phoneNum"] = mArgument.phoneNumber
        parameter["email"] = mArgument.email
        parameter["authType"] = mArgument.authType
        parameter["agreeGccs"] = true
        parameter["agreePerson"] = true
        parameter["agreeDevice"] = true
        parameter["disposeToken"] = mArgument.disposeToken

        sendWithPushToken(parameter) {
            GuardianSdk.getInstance().registerUser(
                parameter,
                object : GuardianResponseCallback<RegisterClientUserResponse> {
                    override fun onSuccess(result: RegisterClientUserResponse?) {
                        // The secret key is saved before CompleteUser is posted, so it is already
                        // stored by the time observers react.
                        saveTotpSecretKeyUseCase(result?.data?.secretKey!!)
                        actionValue(RegisterCompleteAction.CompleteUser)
                        setIsButton(true)
                    }

                    override fun onFailed(errorResult: ErrorResult?) {
                        Timber.d("registerUser %s", errorResult?.errorCode)
                        Timber.d("registerUser %s", errorResult?.errorMessage)
                        actionValue(RegisterCompleteAction.FailedUser(errorResult?.errorCode!!))
                        setIsButton(true)
                    }
                })
        }
    }

    private fun registerDevice() {
        val parameter = HashMap<String, Any>()
        parameter["userKey"] = mArgument.userKey
        parameter["name"] = mArgument.name
        parameter["phoneNum"] = mArgument.phoneNumber
        parameter["email"] = mArgument.email
        // CMMDUP001 maps to "email" and CMMDUP002 maps to "sms". Any other otpType leaves the
        // "otpType" key out of the map entirely.
        if (mArgument.otpType == Constants.OtpType.CMMDUP001.toString()) {
            parameter["otpType"] = "email"
        } else if (mArgument.otpType == Constants.OtpType.CMMDUP002.toString()) {
            parameter["otpType"] = "sms"
        }
        parameter["disposeToken"] = mArgument.disposeToken

        sendWithPushToken(parameter) {
            GuardianSdk.getInstance().reRegisterClientUser(
                parameter,
                object : GuardianResponseCallback<ReRegisterClientUserResponse> {
                    override fun onSuccess(result: ReRegisterClientUserResponse?) {
                        // As in registerUser, the key is stored before CompleteDevice is posted.
                        saveTotpSecretKeyUseCase(result?.data?.secretKey!!)
                        actionValue(RegisterCompleteAction.CompleteDevice)
                        setIsButton(true)
                    }

                    override fun onFailed(errorResult: ErrorResult?) {
                        Timber.d("reRegisterClientUser %s", errorResult?.errorCode)
                        Timber.d("reRegisterClientUser %s", errorResult?.errorMessage)
                        actionValue(RegisterCompleteAction.FailedDevice(errorResult?.errorCode!!))
                        setIsButton(true)
                    }
                })
        }
    }

    /**
     * The request goes out once the Firebase token task has finished; "token" is added to the map
     * only when the task succeeded.
     */
    private fun sendWithPushToken(parameter: HashMap<String, Any>, send: () -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) parameter["token"] = task.result
            // Runs send inside viewModelScope. If the ViewModel has already been cleared when the
            // token task finishes, the scope is cancelled and the request is not sent.
            viewModelScope.launch { send() }
        }
    }

    /**
     * Setting the value inside viewModelScope runs on its main dispatcher, so SDK callbacks can
     * call this from whatever thread they arrive on.
     */
    private fun actionValue(action: RegisterCompleteAction) {
        viewModelScope.launch {
            _action.value = ConsumableValue(action)
        }
    }

    private fun setIsButton(value: Boolean) {
        viewModelScope.launch {
            isButton.value = value
        }
    }

    /**
     * Posts Close when the user taps the button, replacing whatever action was last held in
     * _action.
     */
    fun onBtnComplete() {
        viewModelScope.launch {
            _action.value = ConsumableValue(RegisterCompleteAction.Close)
        }
    }

    /**
     * Actions the screen observes. FailedUser and FailedDevice carry the SDK errorCode, and
     * FailedBiometric carries the non-success biometric ResultCode.Local.
     */
    sealed class RegisterCompleteAction {
        object CompleteUser : RegisterCompleteAction()
        object CompleteDevice : RegisterCompleteAction()
        data class FailedUser(val errorCode: Int) : RegisterCompleteAction()
        data class FailedDevice(val errorCode: Int) : RegisterCompleteAction()
        data class FailedBiometric(val errorCode: ResultCode.Local) : RegisterCompleteAction()
        object Close : RegisterCompleteAction()
    }
}
