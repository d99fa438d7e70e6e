/*
 * Loads one page of the user's authentication history with the stored auth token. The loaded list
 * is published through itemList. The outcomes that need no list (no token, nothing returned, back
 * pressed) are published through action as AuthHistoryAction objects. Each observer of these
 * LiveData values drives its own display.
 */
package com.tm.bsa.clients.presentation.view.menu.authHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tm.bsa.domain.model.user.AuthHistory
import com.tm.bsa.domain.usecase.shared.GetAuthTokenUseCase
import com.tm.bsa.domain.usecase.user.GetAuthHistoryUseCase
import kotlinx.coroutines.launch

class AuthHistoryViewModel(
    private val getAuthHistoryUseCase: GetAuthHistoryUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase
): ViewModel() {
    val itemList: LiveData<ArrayList<AuthHistory>> get() = _itemList
    val action: LiveData<AuthHistoryAction> get() = _action

    private val _itemList = MutableLiveData<ArrayList<AuthHistory>>()
    private val _action = MutableLiveData<AuthHistoryAction>()

    /**
     * The token is read at once, on the calling thread. An empty token posts NotAuthToken and
     * skips the request. Otherwise the use case runs in viewModelScope, so the request is
     * cancelled when this ViewModel is cleared. An empty result posts Empty. A non-empty result
     * replaces itemList, so earlier pages are not merged here.
     */
    fun getAuthHistory(page: Int, size: Int) {
        val authToken = getAuthTokenUseCase()

        if(authToken.isNotEmpty()) {
            viewModelScope.launch {
                val list = getAuthHistoryUseCase(authToken, page, size)

                if(list.isNotEmpty()) {
                    if(list.size > 0) {
                        _itemList.value = list
                    } else _action.value = AuthHistoryAction.Empty
                } else _action.value = AuthHistoryAction.Empty
            }
        } else _action.value = AuthHistoryAction.NotAuthToken
    }

    fun onBackPress() {
        _action.value = AuthHistoryAction.BackPress
    }

    /**
     * These are the one-off outcomes for the screen to react to. BackPress comes only from
     * onBackPress.
     */
    sealed class AuthHistoryAction {
        object NotAuthToken: AuthHistoryAction()
        object Empty: AuthHistoryAction()
        object BackPress: AuthHistoryAction()
    }
}
