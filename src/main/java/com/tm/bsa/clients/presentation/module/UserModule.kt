/*
 * Registers user-related dependencies with Koin so screens get view models built from shared
 * repository, data source and use-case definitions. Each get() is resolved by type only when an
 * instance is requested, so declaration order here does not matter, but every requested type must
 * be bound in some loaded module.
 */
package com.tm.bsa.clients.presentation.module

import com.tm.bsa.clients.presentation.view.menu.MenuViewModel
import com.tm.bsa.clients.presentation.view.menu.authHistory.AuthHistoryViewModel
import com.tm.bsa.clients.presentation.view.menu.authLevel.AuthLevelViewModel
import com.tm.bsa.clients.presentation.view.menu.deregister.DeregisterDialogViewModel
import com.tm.bsa.clients.presentation.view.menu.deregister.DeregisterViewModel
import com.tm.bsa.clients.presentation.view.menu.myInfo.MyInfoViewModel
import com.tm.bsa.data.datasource.remote.UserDataSource
import com.tm.bsa.data.datasource.remote.UserDataSourceImpl
import com.tm.bsa.data.repository.remote.UserRepositoryImpl
import com.tm.bsa.domain.repository.UserRepository
import com.tm.bsa.domain.usecase.user.GetAuthHistoryUseCase
import com.tm.bsa.domain.usecase.user.UnregisterDeviceUseCase
import com.tm.bsa.domain.usecase.user.UpdateAuthTypeUseCase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val userModule = module {
    // single keeps one instance per Koin container, shared by everything that asks for it.
    single<UserRepository> { UserRepositoryImpl(get()) }
    single<UserDataSource> { UserDataSourceImpl(get()) }
    // factory builds a fresh use case on each injection.
    factory { GetAuthHistoryUseCase(get()) }
    factory { UpdateAuthTypeUseCase(get()) }
    factory { UnregisterDeviceUseCase(get()) }

    // viewModel ties each instance to an Android ViewModel owner, and the number of get() calls
    // must match the constructor's parameters.
    viewModel { AuthHistoryViewModel(get(), get()) }
    viewModel { AuthLevelViewModel(get(), get(), get(), get()) }
    viewModel { DeregisterViewModel(get(), get(), get(), get(), get()) }
    viewModel { DeregisterDialogViewModel() }
    viewModel { MenuViewModel() }
    viewModel { MyInfoViewModel(get()) }
}
