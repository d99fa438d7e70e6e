/*
 * Drives a site-account linking screen: the user's id and password, held in two mutable LiveData
 * fields, are checked for emptiness and then verified for the argument's client key. If
 * verification succeeds, the site is linked using the returned token together with the app's auth
 * token. Each outcome is posted as a SiteAccountAction on action, while back presses go separately
 * through backAction. setArgument must run before onCredential, since mArgument is lateinit.
 */
package com.tm.bsa.clients.presentation.view.menu.site.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tm.bsa.clients.presentation.argument.SiteLinkArgument
import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.usecase.shared.GetAuthTokenUseCase
import com.tm.bsa.domain.usecase.site.LinkSiteUseCase
import com.tm.bsa.domain.usecase.site.VerifyLinkSiteUseCase

import kotlinx.coroutines.launch

class SiteAccountViewModel(
    private val verifyLinkSiteUseCase: VerifyLinkSiteUseCase,
    private val linkSiteUseCase: LinkSiteUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase
) : ViewModel() {

    /**
     * Reading this before setArgument throws UninitializedPropertyAccessException, so onCredential
     * depends on setArgument having been called first.
     */
    private lateinit var mArgument : SiteLinkArgument

    private val _backAction = MutableLiveData<ConsumableValue<Action>>()

    sealed class Action {
        object BackPress : Action()
    }

    val backAction: LiveData<ConsumableValue<Action>>
        get() = _backAction

    fun onBackPress() {
        _backAction.value = ConsumableValue(Action.BackPress)
    }


    sealed class SiteAccountAction {

        object Success : SiteAccountAction()
        data class VerifyFailed(val errorCode: Int) : SiteAccountAction()
        data class LinkFailed(val errorCode: Int) : SiteAccountAction()
        object EmptyId : SiteAccountAction()
        object EmptyPassword : SiteAccountAction()
        object BackPress : SiteAccountAction()
    }

    private val _action = MutableLiveData<SiteAccountAction>()

    val action: LiveData<SiteAccountAction>
        get() = _action

    fun setArgument(argument: SiteLinkArgument){
        mArgument = argument
    }

    val userId = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    /**
     * The id is checked first, so with both fields empty only EmptyId is posted, and a null value
     * counts as empty. Otherwise the work runs in viewModelScope and its result arrives later
     * through postValue.
     */
    fun onCredential() {
        if (userId.value.isNullOrEmpty()) {
            _action.postValue(SiteAccountAction.EmptyId)
            return
        }

        if (password.value.isNullOrEmpty()) {
            _action.postValue(SiteAccountAction.EmptyPassword)
            return
        }


        viewModelScope.launch {


            val verify = verifyLinkSiteUseCase(mArgument.clientKey, userId.value!!, password.value!!)
            if (verify.rtCode == 0) {
                // Verification succeeded: link the site with the returned token
                viewModelScope.launch {
                    val token = getAuthTokenUseCase()

                    val apiResult = linkSiteUseCase(token, mArgument.clientKey, verify.token)
                    // A zero rtCode means success. Any other code is passed on unchanged in
                    // LinkFailed, the same way verification codes are passed in VerifyFailed.
                    if(apiResult.rtCode == 0){
                        _action.postValue(SiteAccountAction.Success)
                    } else {
                        _action.postValue(SiteAccountAction.LinkFailed(apiResult.rtCode))
                    }
                }
            } else {
                _action.postValue(SiteAccountAction.VerifyFailed(verify.rtCode))
            }

        }
    }



}
