/*
 * Runs the device deregistration and reports its result as a one-shot action for the screen to
 * observe. executeUnregisterDevice reads the stored token and user on the IO dispatcher, sends the
 * unregister request, and clears the local biometric and token data only when that request
 * succeeds. Each outcome, like the back press and dialog requests, goes through the same private
 * LiveData that the view reads.
 */
package com.tm.bsa.clients.presentation.view.menu.deregister

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.usecase.shared.ClearAuthTokenUseCase
import com.tm.bsa.domain.usecase.shared.ClearBiometricAuthUseCase
import com.tm.bsa.domain.usecase.shared.GetAuthTokenUseCase
import com.tm.bsa.domain.usecase.shared.GetUserUseCase
import com.tm.bsa.domain.usecase.user.UnregisterDeviceUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeregisterViewModel(
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val clearBiometricAuthUseCase: ClearBiometricAuthUseCase,
    private val clearAuthTokenUseCase: ClearAuthTokenUseCase,
    private val unregisterDeviceUseCase: UnregisterDeviceUseCase
) : ViewModel() {
    /**
     * Every action is wrapped in a new ConsumableValue, so the same object posted twice still
     * counts as two separate events.
     */
    private val _action: MutableLiveData<ConsumableValue<Action>> = MutableLiveData()
    val action: LiveData<ConsumableValue<Action>> get() = _action


    fun onBackPress() {
        _action.value = ConsumableValue(Action.BackPress)
    }


    fun executeUnregisterDevice(){
        viewModelScope.launch (Dispatchers.IO){
            val authToken = getAuthTokenUseCase()
            val user = getUserUseCase()
            // The token and user key are read fresh on each call, not cached in the view model.
            val unregisterResult = unregisterDeviceUseCase(authToken, user.userKey)
            // Only an rtCode of 0 counts as success. Any other code leaves the biometric and token
            // data in place and reports Failed.
            if (unregisterResult.rtCode == 0){
                clearBiometricAuthUseCase()
                clearAuthTokenUseCase()
                actionValue(Action.Success)
            }else{actionValue(Action.Failed)}
        }
    }

     /**
      * The IO coroutine cannot assign LiveData.value directly, because setValue must run on the
      * main thread. Launching again on viewModelScope, which uses the main dispatcher, does the
      * assignment there.
      */
     private fun actionValue(action: Action){viewModelScope.launch{ _action.value = ConsumableValue(action)}}

    //於view中用viewModel call轉換頁面
    fun toDialog(){actionValue(Action.Dialog)}

    /**
     * The view decides what each case means for navigation or dialogs.
     */
    sealed class Action{
        object Success : Action()
        object Failed : Action()
        object Dialog : Action()
        object BackPress : Action()
    }
}
