/*
 * Turns a biometric re-registration result into one-shot UI actions. A true result flag becomes
 * Complete, a false one becomes Failed with the argument's error code and message, and close()
 * requests Close. Observers read all three actions from biometricAction.
 */
package com.tm.bsa.clients.presentation.view.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tm.bsa.clients.presentation.argument.ReBiometricArgument
import com.tm.bsa.clients.presentation.view.ConsumableValue

class ReRegisterBiometricResultViewModel : ViewModel() {
    private val _biometricAction = MutableLiveData<ConsumableValue<ReRegisterBiometricAction>>()
    val biometricAction: LiveData<ConsumableValue<ReRegisterBiometricAction>>
        get() = _biometricAction

    fun startBiometricResult(args: ReBiometricArgument) {
        if (args.result) {
            _biometricAction.postValue(ConsumableValue(ReRegisterBiometricAction.Complete))
        } else {
            // postValue delivers on the main thread. If two posts land before it runs, observers
            // see only the later one.
            _biometricAction.postValue(ConsumableValue(ReRegisterBiometricAction.Failed(args.errorCode, args.errorMessage)))
        }
    }

    fun close() {
        _biometricAction.postValue(ConsumableValue(ReRegisterBiometricAction.Close))
    }

    sealed class ReRegisterBiometricAction {
        object Complete : ReRegisterBiometricAction()
        data class Failed(val errorCode: Int, val errorMsg: String) : ReRegisterBiometricAction()
        object Close: ReRegisterBiometricAction()
    }
}
