/*
 * Holds the registration argument and turns its authType into a one-shot action that tells the
 * screen whether to prompt for biometrics or for the device credential. setArgument must run
 * before startBiometricScan, or the lateinit read throws UninitializedPropertyAccessException.
 */
package com.tm.bsa.clients.presentation.view.register.biometric

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.constants.Constants

class RegisterBiometricScanViewModel : ViewModel() {

  private lateinit var mArgument: RegisterArgument

  private val _biometricAction  = MutableLiveData<ConsumableValue<BiometricAction>>()
  val biometricAction: LiveData<ConsumableValue<BiometricAction>> = _biometricAction

  fun setArgument(argument: RegisterArgument) {
    mArgument = argument
  }

  fun startBiometricScan() {
    // Only an exact match with the BIOMETRIC code selects Biometric. Any other authType value
    // falls back to DeviceCredential.
    if (mArgument.authType == Constants.BiometricType.BIOMETRIC.code) {
      // postValue delivers later on the main thread, so if several posts arrive before delivery,
      // only the last is kept.
      _biometricAction.postValue(ConsumableValue(BiometricAction.Biometric))
    } else {
      _biometricAction.postValue(ConsumableValue(BiometricAction.DeviceCredential))
    }
  }

  sealed class BiometricAction {
    object Biometric: BiometricAction()
    object DeviceCredential: BiometricAction()
  }

}
