/*
 * Backs a registration screen that collects a user key and a name, checks them locally, then asks
 * the duplicate-key use case whether the key is free. Results reach the view as one-shot
 * RegisterAction values wrapped in ConsumableValue on the single action stream. setArgument must
 * run before onNext reaches its success path, because that path writes the trimmed key and name
 * into mArgument and hands it out with OnComplete.
 */
package com.tm.bsa.clients.presentation.view.register.other

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tm.bsa.clients.presentation.action.RegisterAction
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.common.ResultCode
import com.tm.bsa.domain.usecase.regsiter.GetDuplicateUserKeyUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterOtherViewModel constructor(
    private val getDuplicateUserKeyUseCase: GetDuplicateUserKeyUseCase
) : ViewModel() {
    private lateinit var mArgument: RegisterArgument

    fun setArgument(argument: RegisterArgument) {
        mArgument = argument
    }

    var titleMessage = MutableLiveData<String>()
    var titleEmailPhoneNumber = MutableLiveData<String>()
    var editEmailPhoneNumber = MutableLiveData<String>()
    var userKey = MutableLiveData<String>()
    var name = MutableLiveData<String>()

    /// --------------------------------------------------------------------------------------
    // 화면 이동 등 일회성 액션 전달
    private val _action = MutableLiveData<ConsumableValue<RegisterAction>>()
    val action: LiveData<ConsumableValue<RegisterAction>>
        get() = _action


    /**
     * Starts at false so observers see a defined loading state before any request.
     */
    val isLoading = MutableLiveData<Boolean>().apply {
        postValue(false)
    }
    /// --------------------------------------------------------------------------------------
    fun setTextEmailOrPhoneNumber(message: String, title: String, data: String) {
        // postValue lets the three header fields be set from any thread.
        viewModelScope.launch {
            titleMessage.postValue(message)
            titleEmailPhoneNumber.postValue(title)
            editEmailPhoneNumber.postValue(data)
        }
    }
    /// --------------------------------------------------------------------------------------
    fun onNext() {
        // Checks run in a fixed order, and the first failure stops onNext. The empty check uses
        // the raw text, so "   " passes it and then fails the length check after trimming.
        // Likewise " ab " trims to "ab", which is 2 characters and yields MINIMUM_LENGTH_USER_KEY.
        if(userKey.value == null || userKey.value!!.isEmpty()) {
            actionError(ResultCode.Local.EMPTY_USER_KEY)
            return
        }

        if(userKey.value!!.trim().length < 3) {
            actionError(ResultCode.Local.MINIMUM_LENGTH_USER_KEY)
            return
        }

        if(name.value == null || name.value!!.isEmpty()) {
            actionError(ResultCode.Local.EMPTY_NAME)
            return
        }

        // Reported once the key has passed and the name is known to be non-empty, before the name
        // length check.
        actionProcess(ResultCode.Local.CORRECT_USER_KEY)

        if(name.value!!.trim().length < 2) {
            actionError(ResultCode.Local.MINIMUM_LENGTH_NAME)
            return
        }

        actionProcess(ResultCode.Local.CORRECT_NAME)

        val parameters = HashMap<String, Any>().apply {
            put("userKey", userKey.value!!.trim())
        }
        // rtCode 0 and 2001 both complete with the trimmed values, and 2009 reports a duplicate
        // key. Any other code emits no action, though loading is still cleared in finally.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                setLoading(true)
                val result = getDuplicateUserKeyUseCase(parameters)
                if(result.rtCode == 0) {
                    // 중복되지 않음 회원가입 진행.
                    mArgument.userKey = userKey.value!!.trim()
                    mArgument.name = name.value!!.trim()
                    actionComplete(mArgument)
                } else if(result.rtCode == 2009) {
                    // 이미 사용중인 유저아이디
                    actionError(ResultCode.Local.DUPLICATE_USER_KEY)
                } else if(result.rtCode == 2001) {
                    mArgument.userKey = userKey.value!!.trim()
                    mArgument.name = name.value!!.trim()
                    actionComplete(mArgument)
                }
            } catch (ex: Exception) {
                // Loading is cleared here before the error action, and cleared again by finally.
                setLoading(false)
                actionError(ResultCode.Local.UNKNOWN_ERROR)
            } finally {
                setLoading(false)
            }
        }

    }
    /// --------------------------------------------------------------------------------------
    private fun setLoading(bValue: Boolean) {
        // Each helper launches on viewModelScope, whose dispatcher is the main thread, so it may
        // assign .value even when called from the IO coroutine.
        viewModelScope.launch {
            isLoading.value = bValue
            // Loading changes are sent both as isLoading state and as an IsLoading action.
            _action.value = ConsumableValue(RegisterAction.IsLoading(bValue))
        }
    }

    private fun actionProcess(code: ResultCode.Local) {
        viewModelScope.launch {
            _action.value = ConsumableValue(RegisterAction.OnProcess(code))
        }
    }

    private fun actionComplete(argument: RegisterArgument) {
        viewModelScope.launch {
            _action.value = ConsumableValue(RegisterAction.OnComplete(argument))
        }
    }

    private fun actionError(code: ResultCode.Local) {
        viewModelScope.launch {
            _action.value = ConsumableValue(RegisterAction.OnError(code))
        }
    }
}
