/*
 * Turns the result of a biometric prompt into a BiometricAction that the screen observes, telling
 * the backend use cases along the way. On success, completion is reported with true. OTP logins
 * then fetch a result and save its token before Complete is posted, and other login types post
 * Complete at once. A failed prompt, or a failed completion, requests a cancel and posts Failed.
 * setArgument must run before any completion callback, because those callbacks read the argument.
 */
package com.tm.bsa.clients.presentation.view.auth.biometric

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tm.bsa.clients.presentation.action.BiometricAction
import com.tm.bsa.clients.presentation.argument.AuthArgument
import com.tm.bsa.domain.callback.AuthCancelCallback
import com.tm.bsa.domain.callback.AuthCompleteCallback
import com.tm.bsa.domain.callback.AuthResultCallback
import com.tm.bsa.domain.constants.Constants
import com.tm.bsa.domain.model.auth.AuthCancel
import com.tm.bsa.domain.model.auth.AuthComplete
import com.tm.bsa.domain.model.auth.AuthFailed
import com.tm.bsa.domain.model.auth.AuthResult
import com.tm.bsa.domain.usecase.auth.AuthCancelUseCase
import com.tm.bsa.domain.usecase.auth.AuthCompleteUseCase
import com.tm.bsa.domain.usecase.auth.AuthResultUseCase
import com.tm.bsa.domain.usecase.shared.SaveAuthTokenUseCase

import kotlinx.coroutines.launch

import timber.log.Timber

class RequestBiometricAuthViewModel(
    private val authCompleteUseCase: AuthCompleteUseCase,
    private val authResultUseCase: AuthResultUseCase,
    private val authCancelUseCase: AuthCancelUseCase,
    private val saveAuthTokenUseCase: SaveAuthTokenUseCase
) : ViewModel() {
    /**
     * Updates are posted with postValue, so callbacks may run off the main thread. If several
     * values are posted before the main thread runs, observers get only the last one.
     */
    private val _biometricAction = MutableLiveData<BiometricAction>()
    val biometricAction: LiveData<BiometricAction> get() = _biometricAction

    /**
     * A lateinit property, so reading it before setArgument throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mArgument: AuthArgument
    fun setArgument(argument: AuthArgument) {
        mArgument = argument
    }

    /**
     * The prompt's error code and message are kept unchanged and end up in the Failed action that
     * authFailed posts.
     */
    fun authBiometricFailed(errorCode:Int,errorMsg:String) {
        authFailed(errorCode,errorMsg)
    }

    fun authBiometricComplete() {
        // The true flag marks a successful prompt. authFailed calls the same use case with false.
        authCompleteUseCase(true,
            object : AuthCompleteCallback {
                @SuppressLint("TimberArgCount")
                override fun onSuccess(authComplete: AuthComplete) {
                    Timber.d("authCompleteUseCase onSuccess")
                    // Only OTP logins go through the result use case and save a token first. Any
                    // other login type posts Complete straight away.
                    if (mArgument.loginType == Constants.LoginTypes.OTP){
                        authResultUseCase(
                            object : AuthResultCallback {
                                override fun onSuccess(authResult: AuthResult) {
                                    // The token is handed to the save use case before Complete is
                                    // posted.
                                    saveAuthTokenUseCase(authResult.token!!)
                                    biometricComplete()
                                }

                                // A failed result is posted as Failed.
                                override fun onFailed(authFailed: AuthFailed) {
                                    Timber.d("authResultUseCase failed : %s", authFailed.errorCode)
                                    _biometricAction.postValue(BiometricAction.Failed(authFailed.errorCode, authFailed.errorMsg!!))
                                }
                            }
                        )
                    }else  {
                        biometricComplete()
                    }
                }
                override fun onFailed(failed: AuthFailed) {
                    Timber.d("authCompleteUseCase onFailed")
                    // A cancel is requested and its outcome ignored. The error from the completion
                    // use case, not the prompt's, is posted.
                    authCancel()
                    viewModelScope.launch {
                        _biometricAction.postValue(BiometricAction.Failed(failed.errorCode, failed.errorMsg!!))
                    }
                }
            })
    }


    @SuppressLint("TimberArgCount")
    private fun biometricComplete( ) {

        // Complete carries back the same argument given to setArgument, so the observer gets its
        // login type again.
        Timber.d("biometricComplete mArgument.loginType %s", mArgument.loginType.name)
            viewModelScope.launch {
                try {
                    _biometricAction.postValue(BiometricAction.Complete (mArgument))
                }catch (e:Exception){
                    Timber.d("biometricComplete %s", e.toString())
                }

        }
    }
    @SuppressLint("TimberArgCount")
    private fun authFailed(errorCode:Int,errorMsg:String) {
        Timber.d("authFailed %s",errorCode)
        // Both outcomes of reporting the failure behave the same. Each requests a cancel and posts
        // the prompt's original code and message, whatever the use case returned.
        authCompleteUseCase(false,
            object : AuthCompleteCallback {
                override fun onSuccess(authComplete: AuthComplete) {
                    authCancel()
                    viewModelScope.launch {
                        _biometricAction.postValue(BiometricAction.Failed(errorCode, errorMsg))
                    }

                }

                override fun onFailed(failed: AuthFailed) {
                    authCancel()
                    viewModelScope.launch{
                        _biometricAction.postValue(BiometricAction.Failed(errorCode, errorMsg))
                    }

                }
            })
    }

    /**
     * Both callbacks are empty, so the cancel result never changes the posted action.
     */
    private fun authCancel() {
        authCancelUseCase(
            object : AuthCancelCallback {
                override fun onFailed(authFailed: AuthFailed) {

                }

                override fun onSuccess(cancel: AuthCancel) {

                }
            }
        )
    }

}
