package com.tm.bsa.clients.presentation.view.auth.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tm.bsa.clients.presentation.view.ConsumableValue
import java.util.Timer
import kotlin.concurrent.timer

class RequestAuthResultViewModel : ViewModel() {

  private var mTimer: Timer = Timer()

  sealed class NavigateAction {
    object Navigate : NavigateAction()
  }

  private val _navigateAction = MutableLiveData<ConsumableValue<NavigateAction>>()
  val navigateAction: LiveData<ConsumableValue<NavigateAction>>
    get() = _navigateAction

  fun invokeNavigateAction() {
    _navigateAction.postValue(ConsumableValue(NavigateAction.Navigate))
  }

  sealed class TimerAction {
    data class Time(val remainTime: Int) : TimerAction()
  }

  private val _timeAction = MutableLiveData<Int>()
  val timeAction: LiveData<Int>
    get() = _timeAction

  // Counts down from 5 once per second, then navigates on
  fun startTimer() {
    // 5 is shown at once. The first tick runs without delay and shows 4, so 0 is reached about
    // four seconds later.
    var remainTime = 5
    _timeAction.postValue(remainTime)
    // postValue is needed because the timer body runs on the Timer's own thread. A countdown
    // still running from an earlier view is stopped first, so only one navigates.
    mTimer.cancel()
    mTimer = timer(initialDelay = 0L, period = 1000L) {
      remainTime -= 1
      _timeAction.postValue(remainTime)
      if (remainTime == 0) {
        stopTimer()
      }
    }
  }

  /**
   * Cancelling inside the last tick stops further posts after 0.
   */
  private fun stopTimer() {
    mTimer.cancel()
    invokeNavigateAction()
  }

  override fun onCleared() {
    mTimer.cancel()
  }
}
