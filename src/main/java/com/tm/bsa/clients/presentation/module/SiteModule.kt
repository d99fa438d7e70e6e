/*
 * Wires the site-linking feature into Koin as a chain: a remote data source over RetrofitInstance,
 * a repository over it, five use cases over the repository, and three view models over those use
 * cases. Each dependency is looked up through get() when first requested.
 */
package com.tm.bsa.clients.presentation.module

import com.tm.bsa.clients.presentation.view.menu.site.account.SiteAccountViewModel
import com.tm.bsa.clients.presentation.view.menu.site.dialog.SiteLinkDialogViewModel
import com.tm.bsa.clients.presentation.view.menu.site.list.SiteLinkListViewModel
import com.tm.bsa.data.api.RetrofitInstance
import com.tm.bsa.data.datasource.remote.SiteDataSource
import com.tm.bsa.data.datasource.remote.SiteDataSourceImpl
import com.tm.bsa.data.repository.remote.SiteRepositoryImpl
import com.tm.bsa.domain.repository.SiteRepository
import com.tm.bsa.domain.usecase.site.GetMyLinkSiteUseCase
import com.tm.bsa.domain.usecase.site.GetSearchLinkSiteUseCase
import com.tm.bsa.domain.usecase.site.LinkSiteUseCase
import com.tm.bsa.domain.usecase.site.UnlinkSiteUseCase
import com.tm.bsa.domain.usecase.site.VerifyLinkSiteUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val siteModule = module {

    // Repository
    single<SiteRepository> { SiteRepositoryImpl(dataSource = get()) }
    // Declared after the repository that needs it, which works because Koin resolves definitions
    // at lookup time, not in declaration order.
    single<SiteDataSource> { SiteDataSourceImpl(instance = get<RetrofitInstance>()) }

    // UseCases
    factory { GetMyLinkSiteUseCase(repository = get()) }
    factory { GetSearchLinkSiteUseCase(repository = get()) }
    factory { VerifyLinkSiteUseCase(repository = get()) }
    factory { LinkSiteUseCase(repository = get()) }
    factory { UnlinkSiteUseCase(repository = get()) }

    // ViewModels
    viewModel {
        SiteAccountViewModel(
            verifyLinkSiteUseCase = get(),
            linkSiteUseCase = get(),
            getAuthTokenUseCase = get()
        )
    }
    viewModel {
        SiteLinkListViewModel(
            getMyLinkSiteUseCase = get(),
            getSearchLinkSiteUseCase = get(),
            getAuthTokenUseCase = get()
        )
    }

    viewModel {
        SiteLinkDialogViewModel(
            linkSiteUseCase = get(),
            unlinkSiteUseCase = get(),
            getAuthTokenUseCase = get()
        )
    }
}
