/*
 * Backs the registered user's main screen by turning taps and use-case callbacks into Action
 * events, each wrapped in a ConsumableValue and published through action. It also exposes LiveData
 * for whether a login request is pending (isAuth) and for a floating toggle. onAuthExist fills
 * clientKey and isAuth from the server. onAuthCancel and onAuthStart clear isAuth again.
 * hasNewBiometric uses the stored user's authType to decide whether an enrollment check is needed
 * at all.
 */
package com.tm.bsa.clients.presentation.view.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tm.GuardianLibrary.biometric.BiometricService
import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.callback.AuthBiometricCallback
import com.tm.bsa.domain.callback.AuthCancelCallback
import com.tm.bsa.domain.callback.AuthExistCallback
import com.tm.bsa.domain.constants.Constants
import com.tm.bsa.domain.model.auth.AuthCancel
import com.tm.bsa.domain.model.auth.AuthExist
import com.tm.bsa.domain.model.auth.AuthFailed
import com.tm.bsa.domain.model.biometric.AuthBiometric
import com.tm.bsa.domain.usecase.auth.AuthCancelUseCase
import com.tm.bsa.domain.usecase.auth.AuthExistUseCase
import com.tm.bsa.domain.usecase.biometric.HasNewBiometricEnrolledUseCase
import com.tm.bsa.domain.usecase.shared.GetAuthTokenUseCase
import com.tm.bsa.domain.usecase.shared.GetUserUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class RegisteredMainViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val requestAuthCancelUseCase: AuthCancelUseCase,
    private val authExistUseCase: AuthExistUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val hasNewBiometricEnrolledUseCase: HasNewBiometricEnrolledUseCase
) : ViewModel() {

    var textUrl: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts false and becomes true only through onAuthExist. onAuthStart and onAuthCancel reset
     * it.
     */
    var isAuth: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Client key of the pending login request, from its push or from existAuth.
     */
    var clientKey: String = ""

    var isFloating: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * postValue applies the value later on the main thread, so isFloating.value stays null until
     * then. onFloating dereferences that value with !!.
     */
    init {
        isFloating.postValue(true)
    }
    private val _action: MutableLiveData<ConsumableValue<Action>> = MutableLiveData()
    val action: LiveData<ConsumableValue<Action>> get() = _action

    /**
     * getUserUseCase is called again for each check and each event, so every emitted authType
     * reflects the stored user at that moment.
     */
    fun hasNewBiometric() {
        // For these two auth types no enrollment check runs. The event always carries isNew =
        // false.
        if (getUserUseCase().authType == Constants.BiometricType.PASSWORD_PATTERN.code || getUserUseCase().authType == 5) {
            _action.postValue(ConsumableValue(Action.HasNewBiometric(false, getUserUseCase().authType)))
        } else {
            hasNewBiometricEnrolledUseCase(object : AuthBiometricCallback {
                override fun onSuccess(authBiometric: AuthBiometric) {
                    Timber.d("hasNewBiometricEnrolledUseCase onSuccess %s : ", authBiometric.rtCode)
                    // NEW_BIOMETRIC_ENROLLED is reported as a newly enrolled biometric
                    if (authBiometric.rtCode == BiometricService.NEW_BIOMETRIC_ENROLLED) {
                        _action.postValue(ConsumableValue(Action.HasNewBiometric(true, getUserUseCase().authType)))
                    } else {
                        _action.postValue(ConsumableValue(Action.HasNewBiometric(false, getUserUseCase().authType)))
                    }
                }

                override fun onFailed(authFailed: AuthFailed) {
                    Timber.d("hasNewBiometricEnrolledUseCase authFailed %s : ", authFailed.errorCode)
                    // A failed check is reported the same as NEW_BIOMETRIC_ENROLLED, with isNew = true.
                    _action.postValue(ConsumableValue(Action.HasNewBiometric(true, getUserUseCase().authType)))
                }
            })
        }
    }

    /**
     * The action is set synchronously while isAuth is posted, so observers receive StartAuth
     * before isAuth turns false.
     */
    fun onAuthStart() {
        isAuth.postValue(false)
        _action.value = ConsumableValue(Action.StartAuth)
    }

    /**
     * Success and failure behave the same, so the screen always leaves the auth state. Because
     * these callbacks use LiveData.setValue, they must be invoked on the main thread.
     */
    fun onAuthCancel() {
        requestAuthCancelUseCase(object : AuthCancelCallback {
            override fun onSuccess(authCancel: AuthCancel) {
                isAuth.postValue(false)
                _action.value = ConsumableValue(Action.CancelAuth)
            }

            override fun onFailed(authFailed: AuthFailed) {
                // The error code is only logged and is not passed on to observers.
                Timber.d("requestAuthCancelUseCase failed : %s", authFailed.errorCode)
                isAuth.postValue(false)
                _action.value = ConsumableValue(Action.CancelAuth)
            }
        })
    }

    fun onMenu() {
        _action.value = ConsumableValue(Action.MoveMenu)
    }

    fun onAuthExist() {
        // The existence check is launched on the IO dispatcher. isAuth is then assigned with
        // setValue inside the callback, so that assignment depends on which thread the use case
        // calls back on.
        viewModelScope.launch(Dispatchers.IO) {
            authExistUseCase(getUserUseCase().userKey, object : AuthExistCallback {
                override fun onSuccess(authExist: AuthExist) {
                    // A response with a null clientKey leaves the previous key in place, for
                    // example one taken from a push.
                    authExist.clientKey?.let { clientKey = it }
                    isAuth.value = authExist.isExist
                }

                override fun onFailed(authFailed: AuthFailed) {
                    Timber.d("authExistUseCase : %s", authFailed.errorCode)
                }
            })
        }
    }

    fun onFloating() {
        // Inverts the current flag: true becomes false and the next call gives true again.
        isFloating.value = !isFloating.value!!
    }

    fun onQrAuth() {
        _action.postValue(ConsumableValue(Action.QrAuth))
    }

    fun onOtpAuth() {
        // The event only reports whether a stored auth token exists. An empty token gives
        // OtpAuth(false), any other token gives OtpAuth(true).
        if (getAuthTokenUseCase().isNotEmpty()) {
            _action.postValue(ConsumableValue(Action.OtpAuth(true)))
        } else {
            _action.postValue(ConsumableValue(Action.OtpAuth(false)))
        }
    }

    /**
     * These are the events the screen reacts to. The object cases carry no data, while OtpAuth and
     * HasNewBiometric carry the flags computed above.
     */
    sealed class Action {
        object StartAuth : Action()
        object CancelAuth : Action()
        object QrAuth : Action()
        data class OtpAuth(val isAuthToken: Boolean): Action()
        data class HasNewBiometric(val isNew: Boolean, val authType: Int): Action()
        object MoveMenu : Action()
    }

}
