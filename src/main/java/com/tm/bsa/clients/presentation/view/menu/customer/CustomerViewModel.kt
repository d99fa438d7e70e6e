/*
 * Turns back and help taps into Action values wrapped in ConsumableValue and exposes them through
 * the read-only action LiveData, which CustomerFragment observes.
 */
package com.tm.bsa.clients.presentation.view.menu.customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tm.bsa.clients.presentation.view.ConsumableValue

class CustomerViewModel: ViewModel() {

    private val _action = MutableLiveData<ConsumableValue<Action>>()
    var content = MutableLiveData<String>()

    val action: LiveData<ConsumableValue<Action>>
        get() = _action


    sealed class Action {
        object Help : Action()
        object BackPress : Action()
    }

    fun onBackPress() {
        // Setting value directly, rather than posting it, means these methods must be called on
        // the main thread.
        _action.value = ConsumableValue(Action.BackPress)
    }

    fun onHelp() {
        _action.value = ConsumableValue(Action.Help)
    }
}
