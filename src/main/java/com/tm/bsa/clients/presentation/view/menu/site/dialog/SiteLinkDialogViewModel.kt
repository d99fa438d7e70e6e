/*
 * Drives a dialog that either links or unlinks a client site, as chosen by the argument's linked
 * flag, and reports the outcome as one action through LiveData. setArgument must run before
 * onLinked, because reading the lateinit args earlier throws UninitializedPropertyAccessException.
 * Each request gets an auth token and calls the matching use case inside viewModelScope. An rtCode
 * of zero maps to a success action, and any other code maps to a failure action that carries that
 * code.
 */
package com.tm.bsa.clients.presentation.view.menu.site.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tm.bsa.clients.presentation.argument.SiteLinkArgument
import com.tm.bsa.domain.usecase.shared.GetAuthTokenUseCase
import com.tm.bsa.domain.usecase.site.LinkSiteUseCase
import com.tm.bsa.domain.usecase.site.UnlinkSiteUseCase
import kotlinx.coroutines.launch

class SiteLinkDialogViewModel(
    private val linkSiteUseCase: LinkSiteUseCase,
    private val unlinkSiteUseCase: UnlinkSiteUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
) : ViewModel() {

    /**
     * postValue hands the value to the main thread, so if several posts land before it runs,
     * observers see only the last one.
     */
    private val _action: MutableLiveData<SiteLinkDialogAction> = MutableLiveData()

    val action: LiveData<SiteLinkDialogAction>
        get() = _action


    private lateinit var args: SiteLinkArgument

    fun setArgument(siteLinkArgument: SiteLinkArgument) {
        this.args = siteLinkArgument
    }

    fun onLinked() {
        // The flag picks the request: true sends a link call with the client key, and false sends
        // an unlink call.
        if (args.linked) {

            // A site without account verification has no site token, so an empty one is sent.

            viewModelScope.launch {
                linkSiteUseCase(
                    getAuthTokenUseCase(),
                    args.clientKey,
                    ""
                ).run {
                    // Only zero counts as success; for example, an rtCode of 3 becomes
                    // FailedLinked(3) for the observer to report.
                    when (rtCode) {
                        0 -> {
                            _action.postValue(SiteLinkDialogAction.Linked)
                        }
                        else -> {
                            _action.postValue(SiteLinkDialogAction.FailedLinked(rtCode))
                        }
                    }
                }
            }

        } else {
            viewModelScope.launch {
                unlinkSiteUseCase(
                    getAuthTokenUseCase(),
                    args.clientKey,
                ).run {
                    // Same mapping as linking: zero posts Unlinked, and any other code is wrapped
                    // in FailedUnlinked.
                    when (rtCode) {
                        0 -> {
                            _action.postValue(SiteLinkDialogAction.Unlinked)
                        }
                        else -> {
                            _action.postValue(SiteLinkDialogAction.FailedUnlinked(rtCode))
                        }
                    }
                }
            }
        }

    }

    /**
     * Posts Cancel directly, without calling any use case.
     */
    fun onCancel() {
        _action.postValue(SiteLinkDialogAction.Cancel)
    }

    /**
     * Success and cancel cases carry no data; the failure cases carry the server rtCode unchanged.
     */
    sealed class SiteLinkDialogAction {
        object Linked : SiteLinkDialogAction()
        object Unlinked : SiteLinkDialogAction()
        data class FailedLinked(val errorCode: Int) : SiteLinkDialogAction()
        data class FailedUnlinked(val errorCode: Int) : SiteLinkDialogAction()
        object Cancel : SiteLinkDialogAction()
    }
}
