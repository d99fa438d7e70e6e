/*
 * Registers the main and IO coroutine dispatchers as app-wide singletons plus a view model factory
 * for each screen, with Koin filling constructor arguments by type from the loaded modules.
 */
package com.tm.bsa.clients.presentation.module

import com.tm.bsa.clients.presentation.view.a_splash.SplashViewModel
import com.tm.bsa.clients.presentation.view.dialog.BiometricChangeDetectViewModel
import com.tm.bsa.clients.presentation.view.dialog.BiometricOtpVerifyViewModel
import com.tm.bsa.clients.presentation.view.main.ReRegisterBiometricResultViewModel
import com.tm.bsa.clients.presentation.view.main.ReRegisterBiometricViewModel
import com.tm.bsa.clients.presentation.view.main.RegisteredMainViewModel
import com.tm.bsa.clients.presentation.view.offline.OfflineViewModel
import com.tm.bsa.clients.presentation.view.permission.PermissionViewModel
import com.tm.bsa.clients.presentation.view.unregistered.UnregisteredViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

var initModule = module {

    single<MainCoroutineDispatcher> { Dispatchers.Main }

    // Each singleton is bound only under its declared type, so a request for CoroutineDispatcher
    // gets IO, while main-thread code must ask for MainCoroutineDispatcher.
    single<CoroutineDispatcher> { Dispatchers.IO }

    // Each get() resolves by the parameter type at its position, so a new constructor parameter
    // needs a matching definition or Koin throws when the view model is created.
    viewModel { SplashViewModel(get(), get(), get(), get()) }

    viewModel { RegisteredMainViewModel(get(), get(), get(), get(), get()) }

    viewModel { UnregisteredViewModel() }

    viewModel { OfflineViewModel(get()) }

    viewModel { PermissionViewModel(get()) }

    viewModel { BiometricChangeDetectViewModel(get(), get(), get()) }

    viewModel { BiometricOtpVerifyViewModel(get(), get()) }

    viewModel { ReRegisterBiometricViewModel() }

    viewModel { ReRegisterBiometricResultViewModel() }
}
