/*
 * Holds the user's chosen sign-in type for a settings screen and sends a change to the server
 * before saving it locally. At construction the stored user's auth type is copied into both
 * oldAuthType and the observable authType. onBiometric and onPasscode then change authType, and
 * onChange sends the new value together with the stored token. The view learns the result only
 * through action, as Success, Failed, NotAuthToken or Cancel.
 */
package com.tm.bsa.clients.presentation.view.menu.authLevel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tm.bsa.domain.constants.Constants
import com.tm.bsa.domain.usecase.shared.GetAuthTokenUseCase
import com.tm.bsa.domain.usecase.shared.GetUserUseCase
import com.tm.bsa.domain.usecase.shared.SaveUserUseCase
import com.tm.bsa.domain.usecase.user.UpdateAuthTypeUseCase
import kotlinx.coroutines.launch

class AuthLevelViewModel(private val getUserUseCase: GetUserUseCase,
                         private val getAuthTokenUseCase: GetAuthTokenUseCase,
                         private val saveUserUseCase: SaveUserUseCase,
                         private val updateAuthTypeUseCase: UpdateAuthTypeUseCase) : ViewModel() {

    private val _action = MutableLiveData<AuthLevelAction>()

    sealed class AuthLevelAction {
        object Success : AuthLevelAction()
        object Cancel : AuthLevelAction()
        object NotAuthToken : AuthLevelAction()
        object Failed : AuthLevelAction()
    }

    val action: LiveData<AuthLevelAction>
        get() = _action

    val authType = MutableLiveData<Int>()
    /**
     * Read once at construction and never reassigned here, so onChange always compares against the
     * value the screen opened with.
     */
    private var oldAuthType = getUserUseCase().authType

    init {
        authType.value = oldAuthType
    }

    fun onBackPress() {
        _action.postValue(AuthLevelAction.Cancel)
    }

    fun onCancel() {
        _action.postValue(AuthLevelAction.Cancel)
    }

    fun onChange() {
        // If the selection still equals the starting value, nothing is posted and the view gets no
        // action at all.
        if (oldAuthType != authType.value) {
            val authToken = getAuthTokenUseCase()
            // An empty token skips the network call and reports NotAuthToken instead.
            if (authToken.isNotEmpty()) {
                viewModelScope.launch {
                    val result = updateAuthTypeUseCase(authToken, authType.value!!)
                    // An rtCode of 0 is success: the stored user is re-read, given the new type
                    // and saved. Any other code posts Failed and leaves the stored user unchanged.
                    if (result.rtCode == 0) {
                        val user = getUserUseCase()
                        user.authType = authType.value!!
                        saveUserUseCase(user)
                        _action.postValue(AuthLevelAction.Success)
                    } else {
                        _action.postValue(AuthLevelAction.Failed)
                    }
                }
            } else {
                _action.postValue(AuthLevelAction.NotAuthToken)
            }
        }
    }

    fun onBiometric() {
        authType.postValue(Constants.BiometricType.BIOMETRIC.code)
    }

    fun onPasscode() {
        authType.postValue(Constants.BiometricType.PASSWORD_PATTERN.code)
    }
}
