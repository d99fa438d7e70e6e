/*
 * Drives an authentication flow and reports each stage to the UI through one LiveData stream of
 * AuthAction values. setArgument must be called before initStartAuth, since every path reads the
 * lateinit mArgument. initStartAuth writes the login type and client key to the GuardianSdk
 * singleton. It then either starts authentication directly or first sends an app or QR request
 * whose success leads into startAuth. After a successful start, doForceMfa chooses by the
 * argument's login type whether to complete at once or call authComplete, which for APP and
 * OTP_VIEW also fetches and saves a token; every failure callback posts Error.
 */
package com.tm.bsa.clients.presentation.view.auth.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tm.GuardianLibrary.GuardianSdk
import com.tm.bsa.clients.presentation.action.AuthAction
import com.tm.bsa.clients.presentation.argument.AuthArgument
import com.tm.bsa.domain.callback.AuthCancelCallback
import com.tm.bsa.domain.callback.AuthCompleteCallback
import com.tm.bsa.domain.callback.AuthRequestCallback
import com.tm.bsa.domain.callback.AuthResultCallback
import com.tm.bsa.domain.callback.AuthStartCallback
import com.tm.bsa.domain.constants.Constants.AuthProcessTypes
import com.tm.bsa.domain.constants.Constants.LoginTypes
import com.tm.bsa.domain.constants.Constants.RedirectActionTypes
import com.tm.bsa.domain.model.auth.AuthCancel
import com.tm.bsa.domain.model.auth.AuthComplete
import com.tm.bsa.domain.model.auth.AuthFailed
import com.tm.bsa.domain.model.auth.AuthRequest
import com.tm.bsa.domain.model.auth.AuthResult
import com.tm.bsa.domain.model.auth.AuthStart
import com.tm.bsa.domain.usecase.auth.AuthCancelUseCase
import com.tm.bsa.domain.usecase.auth.AuthCompleteUseCase
import com.tm.bsa.domain.usecase.auth.AuthQrRequestUseCase
import com.tm.bsa.domain.usecase.auth.AuthRequestUseCase
import com.tm.bsa.domain.usecase.auth.AuthResultUseCase
import com.tm.bsa.domain.usecase.auth.AuthStartUseCase
import com.tm.bsa.domain.usecase.shared.GetUserUseCase
import com.tm.bsa.domain.usecase.shared.SaveAuthTokenUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Each asynchronous use case reports through a callback object rather than a return value, so the
 * next step of the flow is started from inside the previous step's onSuccess.
 */
class RequestAuthViewModel(
    private val authRequestUseCase: AuthRequestUseCase,
    private val authQrRequestUseCase: AuthQrRequestUseCase,

    private val authStartUseCase: AuthStartUseCase,
    private val authCompleteUseCase: AuthCompleteUseCase,
    private val authResultUseCase: AuthResultUseCase,
    private val authCancelUseCase: AuthCancelUseCase,

    private val getUserUseCase: GetUserUseCase,
    private val saveAuthTokenUseCase: SaveAuthTokenUseCase,
) : ViewModel() {
    /**
     * Set by setArgument and later changed by actionComplete, which then posts this same object
     * inside Complete, so the observer receives the argument with forceMfa and redirect fields
     * filled in.
     */
    private lateinit var mArgument: AuthArgument

    var title = MutableLiveData<String>()

    var content = MutableLiveData<String>()

    /**
     * The mutable source is private, while observers get the read-only action.
     */
    private val _action = MutableLiveData<AuthAction>()
    val action: LiveData<AuthAction>
        get() = _action

    /**
     * Must run before initStartAuth or any other method, because reading an unset lateinit
     * property throws.
     */
    fun setArgument(argument: AuthArgument) {
        mArgument = argument
    }

    fun initStartAuth(loginType: LoginTypes) {
        // The SDK receives the login type as its enum name string before any request is sent.
        GuardianSdk.getInstance().loginType = loginType.name
        // StartAuth is emitted first, so observers see a Process status before any use case runs.
        actionProcess(AuthProcessTypes.StartAuth.name)
        setClientKey(mArgument.clientKey)
        // NORMAL and OTP start directly, APP and OTP_VIEW first send a request with the stored
        // user key, and QR sends a QR request; any other value posts nothing.
        when (loginType) {
            LoginTypes.NORMAL -> {
                startAuth()
            }
            LoginTypes.APP -> {
                requestAppAuth()
            }
            LoginTypes.QR -> {
                requestQrAuth()
            }
            LoginTypes.OTP_VIEW -> {
                requestAppAuth()
            }
            LoginTypes.OTP -> {
                startAuth()
            }
            else -> {
            }
        }
    }

    fun onCancel() {
        // Both callbacks post Cancel, so the screen closes whether or not the cancel call
        // succeeds.
        viewModelScope.launch(Dispatchers.IO) {
            authCancelUseCase(object : AuthCancelCallback {
                override fun onSuccess(authCancel: AuthCancel) {
                    Timber.d("authCancelUseCase onSuccess")
                    _action.postValue(AuthAction.Cancel)
                }

                override fun onFailed(authFailed: AuthFailed) {
                    Timber.d("authCancelUseCase onFailed")
                    _action.postValue(AuthAction.Cancel)
                }
            })
        }
    }

    private fun setClientKey(clientKey: String) {
        // An empty key leaves whatever client key the SDK already holds unchanged.
        if (!clientKey.isEmpty()) {
            GuardianSdk.getInstance().clientKey = mArgument.clientKey
        }
    }


    /**
     * 開始認證流程
     */
    private fun startAuth() {
        // Runs on the IO dispatcher, so the callbacks may arrive off the main thread, which is why
        // they use postValue.
        viewModelScope.launch(Dispatchers.IO) {
            authStartUseCase(object : AuthStartCallback {
                override fun onSuccess(authStart: AuthStart) {
                    Timber.d("startAuth onSuccess =>")
                    doForceMfa()
                }

                // Each intermediate status from the use case is forwarded to observers as a
                // Process action.
                override fun onProcess(status: String) {
                    Timber.d("startAuth onProcess %s =>", status)
                    actionProcess(status)
                }

                override fun onFailed(authFailed: AuthFailed) {
                    Timber.d("startAuth onFailed => %s", authFailed.errorCode)
                    _action.postValue(
                        AuthAction.Error(
                            authFailed.errorCode,
                            authFailed.errorMsg!!
                        )
                    )
                }
            })
        }
    }

    private fun requestAppAuth() {
        // Unlike requestQrAuth, this reads the user and calls the use case on the caller's thread
        // without launching a coroutine.
        val userKey = getUserUseCase().userKey
        authRequestUseCase(userKey, object : AuthRequestCallback {
            override fun onSuccess(authRequest: AuthRequest) {
                // A successful request chains into the same startAuth used by NORMAL and OTP.
                startAuth()
            }

            override fun onFailed(authFailed: AuthFailed) {
                _action.postValue(
                    AuthAction.Error(
                        authFailed.errorCode,
                        authFailed.errorMsg!!
                    )
                )
                Timber.d("requestAppAuth authFailed.errorCode %s ", authFailed.errorCode)
            }
        })
    }

    private fun requestQrAuth() {
        viewModelScope.launch(Dispatchers.IO) {
            // The QR request sends both the stored user key and the qrId carried by the argument.
            authQrRequestUseCase(getUserUseCase().userKey,
                mArgument.qrId,
                object : AuthRequestCallback {
                    override fun onSuccess(authRequest: AuthRequest) {
                        startAuth()
                    }

                    override fun onFailed(authFailed: AuthFailed) {
                        Timber.d("requestQrAuth authFailed.errorCode %s ", authFailed.errorCode)

                        _action.postValue(
                            AuthAction.Error(
                                authFailed.errorCode,
                                authFailed.errorMsg!!
                            )
                        )
                    }
                })
        }
    }

    /**
     * 發送當前狀態
     */
    private fun actionProcess(status: String) {
        viewModelScope.launch {
            // Set on the main thread, so each status reaches observers even when another action
            // (the Cancel that follows AuthCanceled) is posted right after it.
            _action.value = AuthAction.Process(status)
        }
    }

    /**
     * 流程完成, Argument返回
     */
    private fun actionComplete(forceMfa: Boolean) {
        // Callers from doForceMfa pass true, while the token and authComplete paths pass false;
        // for example APP goes authComplete(true), then getLoginToken, then actionComplete(false),
        // so its Complete carries forceMfa false.
        mArgument.forceMfa = forceMfa

        // For OTP_VIEW the argument is also marked to redirect to AuthOtpCode, letting the
        // observer continue to the code screen.
        if (mArgument.loginType == LoginTypes.OTP_VIEW) {
            mArgument.isRedirectAction = true
            mArgument.redirectAction = RedirectActionTypes.AuthOtpCode
        }

        viewModelScope.launch {
            _action.postValue(AuthAction.Complete(mArgument))
        }
    }

    /**
     * Every shown caller passes true as the result.
     */
    private fun authComplete(result: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            authCompleteUseCase(result, object : AuthCompleteCallback {
                override fun onSuccess(complete: AuthComplete) {
                    Timber.d("authComplete onSuccess :")

                    // This branches on mArgument.loginType, not on the parameter given to
                    // initStartAuth; QR, and NORMAL with authType 5, complete here with forceMfa
                    // false and fetch no token.
                    when (mArgument.loginType) {
                        LoginTypes.APP -> {
                            getLoginToken()
                        }
                        LoginTypes.OTP_VIEW -> {
                            getLoginToken()
                        }
                        else -> {
                            actionComplete(false)
                            // The return only leaves onSuccess; nothing follows the when block.
                            return
                        }
                    }
                }

                override fun onFailed(authFailed: AuthFailed) {
                    Timber.d("authComplete failed : %s",authFailed.errorCode)

                    _action.postValue(
                        AuthAction.Error(
                            authFailed.errorCode,
                            authFailed.errorMsg!!
                        )
                    )
                }
            })
        }
    }


    /**
     * 執行MFA時，執行對應處理流程
     */
    private fun doForceMfa() {
        // Decides the final step after a successful start, again by the argument's login type.
        when (mArgument.loginType) {
            LoginTypes.NORMAL -> {
                // NORMAL goes through authComplete only when the user's authType equals 5, and
                // otherwise completes directly with forceMfa true.
                if (getUserUseCase().authType == 5) {
                    authComplete(true)
                } else {
                    actionComplete(true)
                }
            }
            LoginTypes.APP -> {
                authComplete(true)
            }
            LoginTypes.QR -> {
                authComplete(true)
            }
            LoginTypes.OTP_VIEW -> {
                authComplete(true)
            }
            LoginTypes.OTP -> {
                actionComplete(true)
            }
            else -> {

            }
        }
    }

    /**
     * 認證完成後執行該方法, 取得並儲存token
     */
    private fun getLoginToken() {
        viewModelScope.launch(Dispatchers.IO) {
            authResultUseCase(object : AuthResultCallback {
                override fun onSuccess(authResult: AuthResult) {
                    // The token is saved before Complete is posted, so an observer reacting to
                    // Complete on this path finds it already stored.
                    saveAuthTokenUseCase(authResult.token!!)
                    actionComplete(false)
                }

                // A failure ends on the result screen, as the other failures do.
                override fun onFailed(authFailed: AuthFailed) {
                    Timber.d("authResultUseCase failed : %s",authFailed.errorCode)
                    _action.postValue(AuthAction.Error(authFailed.errorCode, authFailed.errorMsg!!))
                }
            })
        }
    }
}
