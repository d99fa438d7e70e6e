package com.tm.bsa.clients.presentation.view.auth.totp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tm.bsa.domain.common.getNowTimeSecond
import com.tm.bsa.domain.usecase.auth.GetAuthTotpCodeUseCase
import com.tm.bsa.domain.usecase.shared.GetTotpSecretKeyUseCase
import java.util.Timer
import kotlin.concurrent.timer
import kotlinx.coroutines.launch

/**
 * Shows a TOTP code one character per field. A countdown runs to the next fetch.
 */
class TotpViewModel(
  private val getTotpSecretKeyUseCase: GetTotpSecretKeyUseCase,
  private val getAuthTotpCodeUseCase: GetAuthTotpCodeUseCase
) : ViewModel() {

  val totpCode1 = MutableLiveData<String>()
  val totpCode2 = MutableLiveData<String>()
  val totpCode3 = MutableLiveData<String>()
  val totpCode4 = MutableLiveData<String>()
  val totpCode5 = MutableLiveData<String>()
  val totpCode6 = MutableLiveData<String>()
  private val _time = MutableLiveData<String>()
  val time: LiveData<String>
    get() = _time

  private var mTimer: Timer = Timer()

  sealed class TotpAction {
    object BackPress : TotpAction()
  }

  private val _action =
    MutableLiveData<TotpAction>()

  val action: LiveData<TotpAction>
    get() = _action

  fun onBackPress() {
    _action.postValue(TotpAction.BackPress)
  }

  // Counts down to the end of the current minute, then fetches a new code
  private fun startTimer() {
    // One more than the seconds left in the current minute, as the first tick, run at once, takes
    // one off: if getNowTimeSecond returns 42, this starts at 19 and the first tick shows 00:18, so
    // zero falls on the next minute, where the new code begins.
    var remainTime = 61 - getNowTimeSecond().toInt()
    mTimer.cancel()
    mTimer = timer(initialDelay = 0L, period = 1000L) {
      remainTime -= 1
      // Formats as "Time : MM:SS". For example, 75 seconds shows 01:15.
      _time.postValue(
        "Time : ${(remainTime / 60.0).toInt()
          .toString().padStart(2, '0')}:${
          (remainTime % 60).toString().padStart(2, '0')
        }"
      )
      // At exactly zero, stopTimer fetches a new code, which starts the next countdown.
      if (remainTime == 0) {
        stopTimer()
      }
    }
  }

  private fun stopTimer() {
    mTimer.cancel()
    getTotpCode()
  }

  override fun onCleared() {
    mTimer.cancel()
  }


  fun getTotpCode() {
    // The countdown starts before the use cases return, so it runs while the code is loading.
    startTimer()
    // viewModelScope runs on the main dispatcher, so the fields can be set with value rather than
    // postValue.
    viewModelScope.launch {
      // The code must have at least six characters, or substring throws.
      getAuthTotpCodeUseCase(
        getTotpSecretKeyUseCase()
      ).let { totpCode ->
        totpCode1.value = totpCode.substring(0, 1)
        totpCode2.value = totpCode.substring(1, 2)
        totpCode3.value = totpCode.substring(2, 3)
        totpCode4.value = totpCode.substring(3, 4)
        totpCode5.value = totpCode.substring(4, 5)
        totpCode6.value = totpCode.substring(5, 6)
      }
    }
  }
}
