/*
 * Holds the consent checkbox state and, on click, either reports that consent is missing or saves
 * the permission and reports success through an action stream.
 */
package com.tm.bsa.clients.presentation.view.permission

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.usecase.shared.SavePermissionUseCase

class PermissionViewModel(private val savePermissionUseCase : SavePermissionUseCase) : ViewModel() {

    val checked = MutableLiveData<Boolean>().apply { postValue(false) }

    private val _action = MutableLiveData<ConsumableValue<PermissionAction>>()
    val action: LiveData<ConsumableValue<PermissionAction>> get() = _action


    sealed class PermissionAction {
        object Success : PermissionAction()
        object NotAgree : PermissionAction()
    }

    fun onClick(){
        // Nothing is saved while unchecked; only a checked box reaches savePermissionUseCase(true)
        // and then Success, in that order.
        if (!checked.value!!) {
            _action.postValue(ConsumableValue(PermissionAction.NotAgree))
            return
        }
        savePermissionUseCase(true)
        _action.postValue(ConsumableValue(PermissionAction.Success))
    }

}
