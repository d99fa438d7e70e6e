/*
 * Holds this help screen's single back-press action as a consumable LiveData event, which
 * HelpFragment observes to pop the navigation stack.
 */
package com.tm.bsa.clients.presentation.view.menu.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tm.bsa.clients.presentation.view.ConsumableValue

class HelpViewModel : ViewModel() {
    private val _action: MutableLiveData<ConsumableValue<Action>> = MutableLiveData()
    val action: LiveData<ConsumableValue<Action>> get() = _action


    /**
     * The value is set directly, so this must be called on the main thread, for example from a
     * click binding.
     */
    fun onBackPress() {
        _action.value = ConsumableValue(Action.BackPress)
    }


    sealed class Action {
        object BackPress : Action()
    }
}
