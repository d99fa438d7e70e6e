/*
 * Handles the user's choice of a biometric auth type by asking GuardianSdk whether a new biometric
 * has been enrolled, then turns the callback into a single RegisterAction on action. setArgument
 * must run before selectedBiometric, since both callbacks write authType into the lateinit
 * mArgument and forward that same object on completion. Success and the ERROR_FAILED code emit
 * OnComplete. No hardware and nothing enrolled each map to their own ResultCode.Local error, and
 * any other code maps to UNKNOWN_ERROR.
 */
package com.tm.bsa.clients.presentation.view.register.biometric

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tm.GuardianLibrary.GuardianSdk
import com.tm.GuardianLibrary.biometric.BiometricService
import com.tm.GuardianLibrary.callback.GuardianResponseCallback
import com.tm.GuardianLibrary.response.AuthBiometricResponse
import com.tm.GuardianLibrary.response.ErrorResult
import com.tm.bsa.clients.presentation.action.RegisterAction
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.common.ResultCode
import timber.log.Timber

class RegisterBiometricChoiceViewModel : ViewModel() {

  private val _action = MutableLiveData<ConsumableValue<RegisterAction>>()
  /**
   * Observers get a read-only view, so only this class can emit actions.
   */
  val action: LiveData<ConsumableValue<RegisterAction>>
    get() = _action

  /**
   * Calling selectedBiometric before setArgument makes either callback throw
   * UninitializedPropertyAccessException.
   */
  private lateinit var mArgument: RegisterArgument

  fun setArgument(argument: RegisterArgument) {
    this.mArgument = argument
  }

  /**
   * เช็ค biometric ของอุปกรณ์
   */
  fun selectedBiometric(authType: Int) {

    GuardianSdk.getInstance()
        .hasNewBiometricEnrolled(object : GuardianResponseCallback<AuthBiometricResponse> {
          override fun onSuccess(result: AuthBiometricResponse?) {
            Timber.d("hasNewBiometricEnrolled onSuccess")
            mArgument.authType = authType

            actionComplete(mArgument)
          }

          override fun onFailed(errorResult: ErrorResult?) {
            // errorResult is asserted non-null, so a null failure result throws here before
            // authType is recorded.
            Timber.d("hasNewBiometricEnrolled onFailed : %s", errorResult!!.errorCode)
            mArgument.authType = authType

            // Guardian SDK error codes: 9003 no hardware, 9004 nothing enrolled, 9005 enrollment changed
            when (errorResult.errorCode) {
              BiometricService.ERROR_NO_HARDWARE -> {
                actionError(ResultCode.Local.BIOMETRIC_NOT_SUPPORT_HARDWARE)
              }
              BiometricService.ERROR_NONE_ENROLLED -> {
                actionError(ResultCode.Local.BIOMETRIC_NOT_ENROLLED_DEVICE)
              }
              // This failure code is treated like success: the chosen authType is kept and
              // registration moves on to completion.
              BiometricService.ERROR_FAILED -> {
                mArgument.authType = authType

                actionComplete(mArgument)
              }
              else -> actionError(ResultCode.Local.UNKNOWN_ERROR)
            }
          }
        })
  }

  private fun actionComplete(args: RegisterArgument) {
    // postValue accepts calls from any thread, which suits an SDK callback; LiveData delivers the
    // value on the main thread, and if several posts arrive before delivery, only the last one is
    // dispatched.
    _action.postValue(
        ConsumableValue(
            RegisterAction.OnComplete(
                args
            )
        )
    )
  }

  private fun actionError(code: ResultCode.Local) {
    _action.postValue(
        ConsumableValue(
            RegisterAction.OnError(
                code
            )
        )
    )
  }
}
