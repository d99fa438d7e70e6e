/*
 * Holds the state of the my-info screen. setMyInfo copies the current user from GetUserUseCase
 * into three LiveData fields. The on* methods publish an Action wrapped in ConsumableValue, which
 * the fragment observes and turns into navigation.
 */
package com.tm.bsa.clients.presentation.view.menu.myInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.common.fullDateToDate
import com.tm.bsa.domain.usecase.shared.GetUserUseCase
import timber.log.Timber

class MyInfoViewModel(
    private val getUserUseCase: GetUserUseCase
) : ViewModel() {

    private val _action = MutableLiveData<ConsumableValue<Action>>()
    val action: LiveData<ConsumableValue<Action>> get() = _action

    var userKey = MutableLiveData<String>()
    var name = MutableLiveData<String>()
    var date = MutableLiveData<String>()

    fun setMyInfo() {
        val user = getUserUseCase()

        Timber.d("userKey %s", user.userKey)
        Timber.d("name %s", user.name)

        userKey.value = user.userKey
        name.value = user.name
        // The date shown is derived from the user's uptDt through fullDateToDate rather than
        // stored as it is.
        date.value = fullDateToDate(user.uptDt)
    }

    fun onBackPress() {
        // Setting value must happen on the main thread. It replaces any earlier action the
        // observer has not yet received.
        _action.value = ConsumableValue(Action.BackPress)
    }

    fun onAuthLevel() {
        _action.value = ConsumableValue(Action.AuthLevel)
    }

    fun onWebsite() {
        _action.value = ConsumableValue(Action.Website)
    }

    fun onDeregister() {
        _action.value = ConsumableValue(Action.Deregister)
    }

    /**
     * The fragment's when has a branch for each of these four objects, so a new subclass also
     * needs a branch there to be handled.
     */
    sealed class Action {
        object AuthLevel : Action()
        object Website : Action()
        object Deregister : Action()
        object BackPress : Action()
    }
}
