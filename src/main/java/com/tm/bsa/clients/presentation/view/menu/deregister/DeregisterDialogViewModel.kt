/*
 * Turns the dialog's two choices into one-shot actions. Each method sets a new ConsumableValue for
 * DeregisterDialog to consume, and since the value is set directly, calls belong on the main
 * thread.
 */
package com.tm.bsa.clients.presentation.view.menu.deregister

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tm.bsa.clients.presentation.view.ConsumableValue

class DeregisterDialogViewModel : ViewModel() {
    private val _action: MutableLiveData<ConsumableValue<Action>> = MutableLiveData()
    val action: LiveData<ConsumableValue<Action>> get() = _action

    fun onBackPress() {
        _action.value = ConsumableValue(Action.BackPress)
    }

    fun onDeregister() {
        _action.value = ConsumableValue(Action.Deregister)
    }

    sealed class Action {
        object Deregister : Action()
        object BackPress : Action()
    }
}
