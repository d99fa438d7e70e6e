/*
 * Turns offline-screen presses into actions posted on a LiveData stream, checking the stored TOTP
 * secret before opening the code view, and keeps a toggled FAB flag.
 */
package com.tm.bsa.clients.presentation.view.offline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.usecase.shared.GetTotpSecretKeyUseCase

class OfflineViewModel(private val getTotpSecretKeyUseCase: GetTotpSecretKeyUseCase) : ViewModel() {

    private val _action = MutableLiveData<ConsumableValue<OfflineViewAction>>()
    val action: LiveData<ConsumableValue<OfflineViewAction>> get() = _action

    sealed class OfflineViewAction {
        object MoveTotpCodeView : OfflineViewAction()
        object Refresh : OfflineViewAction()
        object NotTotpKey : OfflineViewAction()
    }


    fun onTotpAuth() {
        // An empty stored key yields NotTotpKey instead of the code view; postValue hands the
        // value to the main thread later, so observers get it asynchronously.
        if (getTotpSecretKeyUseCase().isEmpty()) _action.postValue(ConsumableValue(OfflineViewAction.NotTotpKey))
        else _action.postValue(ConsumableValue(OfflineViewAction.MoveTotpCodeView))
    }


    fun onRefresh() {
        _action.postValue(ConsumableValue(OfflineViewAction.Refresh))
    }

    val isFab = MutableLiveData<Boolean>().apply { postValue(true) }
    fun onFabButton() {
        // Flips the flag with a direct assignment, which is setValue, so it must run on the main
        // thread.
        isFab.value = !isFab.value!!
    }
}
