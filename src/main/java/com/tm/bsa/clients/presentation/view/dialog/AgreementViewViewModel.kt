/*
 * Loads agreement HTML for a dialog and publishes it as one-shot actions. onAgreementView runs on
 * the IO dispatcher: it fetches the agreement list for a locale, picks the entry whose type
 * matches, then fetches that entry's detail and emits its content as Success. The loading flag is
 * raised before the fetch and lowered in a finally block, so it is cleared on failure too. Each
 * state change hops back through viewModelScope.launch, which runs on the main dispatcher, so
 * LiveData.value is assigned there rather than from the IO thread.
 */
package com.tm.bsa.clients.presentation.view.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.usecase.regsiter.GetAgreementDetailUseCase
import com.tm.bsa.domain.usecase.regsiter.GetAgreementListUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AgreementViewViewModel constructor(
    private val getAgreementListUseCase: GetAgreementListUseCase,
    private val getAgreementDetailUseCase: GetAgreementDetailUseCase
) : ViewModel() {

    /**
     * Each action is wrapped in ConsumableValue so an observer can handle it once, even after the
     * LiveData redelivers the same value.
     */
    private val _action = MutableLiveData<ConsumableValue<Action>>()
    val action: LiveData<ConsumableValue<Action>>
        get() = _action

    /**
     * Holds the same loading flag as the IsLoading action, as plain LiveData that a view can read
     * or bind to directly.
     */
    val isLoading = MutableLiveData<Boolean>()
    val close = MutableLiveData<String>()

    init {
        // postValue can be called from any thread; the initial false is delivered asynchronously.
        isLoading.postValue(false)
    }

    fun onAgreementView(type: String, localeType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            try {
                // The same token is sent to both use cases, and the list request is scoped to
                // localeType.
                val agreementItems = getAgreementListUseCase(ACCESS_TOKEN, localeType)
                // If no item matches type, no Success is emitted and the dialog shows nothing. A
                // null seq or content throws and is swallowed by the catch below.
                val item = agreementItems.find { it.type == type }

                item?.let {
                    // The detail is looked up by the matched item's seq, not by its type.
                    val agreementDetail = getAgreementDetailUseCase(ACCESS_TOKEN, it.seq!!)
                    setSuccess(agreementDetail.content!!)
                }
            } catch (e: Exception) {
                // Failures are ignored; the dialog simply shows no content
            } finally {
                setLoading(false)
            }
        }
    }

    private fun setSuccess(html: String) {
        // Launched from the IO coroutine, this queues onto the main dispatcher, so Success goes
        // out before the finally block's IsLoading(false).
        viewModelScope.launch {
            _action.value = ConsumableValue(
                Action.Success(
                    html
                )
            )
        }
    }

    private fun setLoading(value: Boolean) {
        // Updates both the flag and the action stream, so observers of either one see the change.
        viewModelScope.launch {
            isLoading.value = value
            _action.value = ConsumableValue(
                Action.IsLoading(
                    value
                )
            )
        }
    }

    fun onClose() {
        viewModelScope.launch {
            _action.value = ConsumableValue(
                Action.Close
            )
        }
    }

    sealed class Action {
        data class Success(val content: String) : Action()
        data class IsLoading(val loading: Boolean) : Action()
        object Close : Action()
    }

    private companion object {
        const val ACCESS_TOKEN = "YOUR_ACCESS_TOKEN"
    }
}
