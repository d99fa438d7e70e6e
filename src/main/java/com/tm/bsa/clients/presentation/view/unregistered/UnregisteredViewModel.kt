/*
 * Holds the unregistered screen's navigation events. onSignUp and onDeviceRegister each post a new
 * ConsumableValue wrapping an Action, and UnregisteredFragment observes these through the
 * read-only action LiveData.
 */
package com.tm.bsa.clients.presentation.view.unregistered

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tm.bsa.clients.presentation.view.ConsumableValue

class UnregisteredViewModel : ViewModel() {
  private val _action = MutableLiveData<ConsumableValue<Action>>()
  val action: LiveData<ConsumableValue<Action>>
    get() = _action

  /**
   * Assigning value must happen on the main thread.
   */
  fun onSignUp() {
    _action.value = ConsumableValue(Action.ActionSignUp)
  }

  fun onDeviceRegister() {
    _action.value = ConsumableValue(Action.ActionDeviceRegister)
  }

  sealed class Action {
    object ActionSignUp : Action()
    object ActionDeviceRegister : Action()
    object Close : Action()
  }

}
