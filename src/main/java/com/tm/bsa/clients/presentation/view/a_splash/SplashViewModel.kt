/*
 * Runs the splash check. startSplash sends the Guardian SDK's me request from the IO dispatcher,
 * and its callback turns the reply into one SplashAction. A reply with rtCode 0 saves the returned
 * user and leads to the main screen. DEVICE_NOT_REGISTERED clears the stored token first, and
 * every other code or failure becomes an error action. Each action reaches the view through
 * navigate, which switches to the main dispatcher and wraps the action in a ConsumableValue for
 * the observer to consume.
 */
package com.tm.bsa.clients.presentation.view.a_splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tm.GuardianLibrary.GuardianSdk
import com.tm.GuardianLibrary.callback.GuardianResponseCallback
import com.tm.GuardianLibrary.common.GuardianUtil
import com.tm.GuardianLibrary.response.ErrorResult
import com.tm.GuardianLibrary.response.MeResponse
import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.model.user.User
import com.tm.bsa.domain.usecase.shared.ClearAuthTokenUseCase
import com.tm.bsa.domain.usecase.shared.SaveUserUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Asks the server whether this device is registered and routes the app accordingly. A registered
 * user is stored on the device before the main screen opens.
 */
class SplashViewModel(
    private val saveUserUseCase: SaveUserUseCase,
    private val clearAuthTokenUseCase: ClearAuthTokenUseCase,
    private val mainDispatcher: MainCoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Backing field; the view only gets the read-only LiveData from getNavigateAction.
     */
    private val _navigateAction = MutableLiveData<ConsumableValue<SplashAction>>()

    fun getNavigateAction(): LiveData<ConsumableValue<SplashAction>> = _navigateAction

    /**
     * Sets the value directly, so it must be called on the main thread.
     */
    fun setNavigateAction(action: SplashAction) {
        _navigateAction.value = ConsumableValue(action)
    }

    /**
     * Each call sends a new me request, so calling it again repeats the whole check and posts
     * another action.
     */
    fun startSplash() {
        // The launch only picks the thread the request starts on; the answer arrives later through
        // the callback, not inside this coroutine.
        viewModelScope.launch(ioDispatcher) {
            GuardianSdk.getInstance().me(object : GuardianResponseCallback<MeResponse> {
                override fun onSuccess(result: MeResponse) {
                    Timber.d("me rtCode : %s", result.rtCode)
                    // Example: rtCode 0 saves the user and opens main, 2002 clears the token and
                    // opens the unregistered flow, and any other code, such as 1, gives
                    // UnknownError.
                    when (result.rtCode) {
                        0 -> {
                            // Called before navigate, so the save is started before the
                            // main-screen action is queued.
                            saveUser(result.data)
                            navigate(SplashAction.NavigateMain)
                        }
                        DEVICE_NOT_REGISTERED -> {
                            // A token of an earlier registration is of no use any more.
                            clearAuthTokenUseCase()
                            navigate(SplashAction.NavigateUnRegister)
                        }
                        else -> navigate(SplashAction.UnknownError)
                    }
                }

                override fun onFailed(errorResult: ErrorResult) {
                    Timber.d("me onFailed : %s", errorResult.errorCode)
                    // Only the SDK's network-error code counts as a server connection problem;
                    // every other error code falls to UnknownError.
                    if (errorResult.errorCode == GuardianUtil.NETWORK_ERROR) {
                        navigate(SplashAction.NotConnectedServer)
                    } else {
                        navigate(SplashAction.UnknownError)
                    }
                }
            })
        }
    }

    /**
     * Null text fields become empty strings because User takes them as non-null; authType is
     * passed on unchanged.
     */
    private fun saveUser(data: MeResponse.Data) {
        saveUserUseCase(
            User(
                data.userKey ?: "",
                data.name ?: "",
                data.email ?: "",
                data.authType,
                data.uptDt ?: "",
                data.phoneNum ?: ""
            )
        )
    }

    /**
     * The SDK may answer on a worker thread.
     */
    private fun navigate(action: SplashAction) {
        // Because viewModelScope is cancelled when the ViewModel is cleared, an answer that
        // arrives after that posts nothing.
        viewModelScope.launch(mainDispatcher) { setNavigateAction(action) }
    }

    /**
     * The possible outcomes the splash screen observes and routes on.
     */
    sealed class SplashAction {
        object NavigateUnRegister : SplashAction()
        object NavigateOffline : SplashAction()
        object NotPermission : SplashAction()
        object NavigateMain : SplashAction()
        object NotConnectedServer : SplashAction()
        object UnknownError : SplashAction()
    }

    companion object {
        /**
         * rtCode of `me` for a device that no user is registered with.
         */
        const val DEVICE_NOT_REGISTERED = 2002
    }
}
