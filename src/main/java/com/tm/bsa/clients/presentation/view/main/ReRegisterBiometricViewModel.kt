/*
 * Exposes a single-event stream that asks the observing screen to start a biometric scan. Each
 * startBiometricScan call wraps Biometric, the only action, in a new ConsumableValue.
 */
package com.tm.bsa.clients.presentation.view.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tm.bsa.clients.presentation.view.ConsumableValue

class ReRegisterBiometricViewModel : ViewModel() {
    private val _biometricAction = MutableLiveData<ConsumableValue<BiometricAction>>()
    val biometricAction: LiveData<ConsumableValue<BiometricAction>>
        get() = _biometricAction

    fun startBiometricScan() {
        _biometricAction.postValue(ConsumableValue(BiometricAction.Biometric))
    }

    sealed class BiometricAction {
        object Biometric : BiometricAction()
    }
}
