/*
 * Declares the Koin dependency graph for the authentication and biometric screens, with
 * repositories and data sources as singletons and use cases and view models as factories. Each
 * get() asks Koin for an instance of the constructor parameter's type, so wiring is by type, and
 * declaration order inside the module does not matter because resolution happens only when an
 * instance is requested.
 */
package com.tm.bsa.clients.presentation.module

import com.tm.bsa.clients.presentation.view.auth.biometric.RequestBiometricAuthViewModel
import com.tm.bsa.clients.presentation.view.auth.otp.ViewOtpCodeViewModel
import com.tm.bsa.clients.presentation.view.auth.request.RequestAuthViewModel
import com.tm.bsa.clients.presentation.view.auth.result.RequestAuthResultViewModel
import com.tm.bsa.clients.presentation.view.auth.totp.TotpViewModel
import com.tm.bsa.clients.presentation.view.qrScan.QrScanViewModel
import com.tm.bsa.data.datasource.remote.AuthDataSource
import com.tm.bsa.data.datasource.remote.AuthDataSourceImpl
import com.tm.bsa.data.datasource.remote.BiometricDataSource
import com.tm.bsa.data.datasource.remote.BiometricDataSourceImpl
import com.tm.bsa.data.repository.remote.AuthRepositoryImpl
import com.tm.bsa.data.repository.remote.BiometricRepositoryImpl
import com.tm.bsa.domain.repository.AuthRepository
import com.tm.bsa.domain.repository.BiometricRepository
import com.tm.bsa.domain.usecase.auth.AuthCancelUseCase
import com.tm.bsa.domain.usecase.auth.AuthCompleteUseCase
import com.tm.bsa.domain.usecase.auth.AuthExistUseCase
import com.tm.bsa.domain.usecase.auth.AuthOtpCancelUseCase
import com.tm.bsa.domain.usecase.auth.AuthQrRequestUseCase
import com.tm.bsa.domain.usecase.auth.AuthRequestUseCase
import com.tm.bsa.domain.usecase.auth.AuthResultUseCase
import com.tm.bsa.domain.usecase.auth.AuthStartUseCase
import com.tm.bsa.domain.usecase.auth.GetAuthOtpCodeUseCase
import com.tm.bsa.domain.usecase.auth.GetAuthTotpCodeUseCase
import com.tm.bsa.domain.usecase.biometric.AuthBiometricUseCase
import com.tm.bsa.domain.usecase.biometric.AuthDeviceCredentialUseCase
import com.tm.bsa.domain.usecase.biometric.HasNewBiometricEnrolledUseCase
import com.tm.bsa.domain.usecase.biometric.RegisterBiometricUseCase
import com.tm.bsa.domain.usecase.biometric.ResetAuthBiometricUseCase
import com.tm.bsa.domain.usecase.shared.GetAuthTokenUseCase
import com.tm.bsa.domain.usecase.shared.GetTotpSecretKeyUseCase
import com.tm.bsa.domain.usecase.shared.GetUserUseCase
import com.tm.bsa.domain.usecase.shared.SaveAuthTokenUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

val authModule: Module = module {
    // single keeps one instance per started Koin container, built on first request and shared by
    // every consumer. Binding it under the interface type means consumers must ask for the
    // interface, not the Impl class.
    single<AuthRepository> { AuthRepositoryImpl(get()) }
    single<AuthDataSource> { AuthDataSourceImpl(get()) }
    single<BiometricRepository> { BiometricRepositoryImpl(get()) }
    // Built with no arguments, so it pulls nothing from the graph.
    single<BiometricDataSource> { BiometricDataSourceImpl() }

    /**
    FACTORIES
     */
    factory { AuthRequestUseCase(get()) }
    factory { AuthQrRequestUseCase(get()) }
    factory { AuthStartUseCase(get()) }
    factory { AuthCompleteUseCase(get()) }
    factory { AuthResultUseCase(get()) }
    factory { AuthCancelUseCase(get()) }
    factory { AuthExistUseCase(get()) }
    factory { GetAuthOtpCodeUseCase(get()) }
    factory { AuthOtpCancelUseCase(get()) }
    factory { GetAuthTotpCodeUseCase(get()) }
    factory { AuthBiometricUseCase(get()) }
    factory { AuthDeviceCredentialUseCase(get()) }
    factory { RegisterBiometricUseCase(get()) }
    factory { HasNewBiometricEnrolledUseCase(get()) }
    factory { ResetAuthBiometricUseCase(get()) }

    /**
    VIEW MODELS
     */
    factory { RequestAuthViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { RequestBiometricAuthViewModel(get(), get(), get(), get()) }
    // Takes no dependencies, but factory still yields a fresh instance on every request.
    factory { RequestAuthResultViewModel() }
    factory { ViewOtpCodeViewModel(get(), get(), get()) }
    factory { TotpViewModel(get(), get()) }
    factory { QrScanViewModel() }
}
