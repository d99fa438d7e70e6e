/*
 * Holds the state of the site link list screen and turns user actions into one-shot events.
 * getSiteList and goSearch each read an auth token and pass it to a use case inside
 * viewModelScope. They then either replace itemList with the result or emit NotData or
 * NotSearchData when the result is empty. The search bar flag and the search text in clientName
 * feed goSearch, which clears both after a successful search.
 */
package com.tm.bsa.clients.presentation.view.menu.site.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tm.bsa.domain.model.site.SiteInfo
import com.tm.bsa.domain.usecase.shared.GetAuthTokenUseCase
import com.tm.bsa.domain.usecase.site.GetMyLinkSiteUseCase
import com.tm.bsa.domain.usecase.site.GetSearchLinkSiteUseCase
import kotlinx.coroutines.launch

class SiteLinkListViewModel(
    private val getMyLinkSiteUseCase: GetMyLinkSiteUseCase,
    private val getSearchLinkSiteUseCase: GetSearchLinkSiteUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase
) : ViewModel() {
    private val _itemList = MutableLiveData<ArrayList<SiteInfo>>()
    val itemList get(): LiveData<ArrayList<SiteInfo>> = _itemList

    private val _action = MutableLiveData<SiteListAction>()
    val action get(): LiveData<SiteListAction> = _action

    private val _searchAction = MutableLiveData<SiteSearchAction>()
    val searchAction get(): LiveData<SiteSearchAction> = _searchAction

    /**
     * Switched only through openSearchBar and closeSearchBar, which post the value, so the change
     * is applied later on the main thread.
     */
    var isSearch: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 검색창  텍스트
     */
    val clientName = MutableLiveData<String>()

    /**
     * 현장 리스트 데이터 가져오기
     */
    fun getSiteList() {
        viewModelScope.launch {

            val authToken = getAuthTokenUseCase()

            // 토큰으로 리스트 데이터 가져오기
            val siteList = getMyLinkSiteUseCase(authToken)

            // An empty result leaves the previous list in place and only emits NotData.
            if (siteList.isNotEmpty()) {
                if (siteList.isNotEmpty()) {
                    _itemList.value = siteList
                } else {
                    _action.value = SiteListAction.NotData
                }
            } else {
                _action.value = SiteListAction.NotData
            }


        }
    }

    fun onBackPress() {
        // postValue lets this be called off the main thread; the event is delivered later, and
        // LiveData re-delivers it to any new observer.
        _action.postValue(SiteListAction.BackPress)
    }

    sealed class SiteListAction {
        object NotAuthToken : SiteListAction()
        object NotData : SiteListAction()

        object BackPress : SiteListAction()
    }

    fun openSearchBar() {
        isSearch.postValue(true)
    }

    fun closeSearchBar() {
        isSearch.postValue(false)
    }

    fun goSearch() {
        // An untouched (null) or exactly empty text is rejected; whitespace still triggers a
        // search.
        if (clientName.value.isNullOrEmpty()) {
            _searchAction.postValue(SiteSearchAction.TextEmpty)
        } else {
            viewModelScope.launch {
                val authToken = getAuthTokenUseCase()

                // 토큰으로 리스트 데이터 가져오기
                val siteList = getSearchLinkSiteUseCase(
                    authToken,
                    clientName.value!!
                )

                if (siteList.isNotEmpty()) {
                    if (siteList.isNotEmpty()) {
                        closeSearchBar()
                        // Clearing the text means a repeated goSearch without new input ends in
                        // TextEmpty; unlike the posted closeSearchBar, this and the list update
                        // are applied at once.
                        clientName.value = ""
                        _itemList.value = siteList
                    } else {
                        _searchAction.postValue(SiteSearchAction.NotSearchData)
                    }
                } else {
                    _searchAction.postValue(SiteSearchAction.NotSearchData)
                }
            }
        }
    }

    sealed class SiteSearchAction {
        // 검색어 없음
        object TextEmpty : SiteSearchAction()

        // 데이터 없음
        object NotSearchData : SiteSearchAction()

    }


}
