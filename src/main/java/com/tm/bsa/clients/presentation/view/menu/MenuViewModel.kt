/*
 * Turns menu clicks into one-shot actions for MenuFragment. Each click method wraps an Action in a
 * ConsumableValue and sets it directly, so calls belong on the main thread.
 */
package com.tm.bsa.clients.presentation.view.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.constants.Constants.RedirectActionTypes

class MenuViewModel : ViewModel() {

    /**
     * Holds only the latest action; a new click replaces it.
     */
    private val _action = MutableLiveData<ConsumableValue<Action>>()
    val action: LiveData<ConsumableValue<Action>> get() = _action

    fun onBackPress() {
        _action.value = ConsumableValue(Action.BackPress)
    }

    fun onAuthHistory() {
        // The three entry methods differ only in the redirect type that the login should lead to.
        _action.value = ConsumableValue(Action.Redirect(RedirectActionTypes.AuthHistory))
    }

    fun onMyInfo() {
        _action.value = ConsumableValue(Action.Redirect(RedirectActionTypes.MyInfo))
    }

    fun onCustomer() {
        _action.value = ConsumableValue(Action.Redirect(RedirectActionTypes.Customer))
    }

    /**
     * Each menu entry opens only after an app login, which then redirects to the entry's screen.
     */
    sealed class Action {
        data class Redirect(val redirectAction: RedirectActionTypes) : Action()
        object BackPress : Action()
    }
}
