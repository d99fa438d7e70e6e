/*
 * Registers a Koin module that wires local shared storage: an Android Context feeds the data
 * source, the data source feeds one repository, and each use case is built over that repository.
 * Koin resolves `get()` lazily when an instance is first requested, so the repository can be
 * declared above its data source. The Context itself must be registered in some loaded module, or
 * resolution fails at runtime.
 */
package com.tm.bsa.clients.presentation.module

import android.content.Context
import com.tm.bsa.data.datasource.local.SharedDataSource
import com.tm.bsa.data.datasource.local.SharedDataSourceImpl
import com.tm.bsa.data.repository.local.SharedRepositoryImpl
import com.tm.bsa.domain.repository.SharedRepository
import com.tm.bsa.domain.usecase.shared.ClearAuthTokenUseCase
import com.tm.bsa.domain.usecase.shared.ClearBiometricAuthUseCase
import com.tm.bsa.domain.usecase.shared.CompareFcmTokenUseCase
import com.tm.bsa.domain.usecase.shared.GetAuthTokenUseCase
import com.tm.bsa.domain.usecase.shared.GetFcmTokenUseCase
import com.tm.bsa.domain.usecase.shared.GetPermissionUseCase
import com.tm.bsa.domain.usecase.shared.GetTotpSecretKeyUseCase
import com.tm.bsa.domain.usecase.shared.GetUserUseCase
import com.tm.bsa.domain.usecase.shared.HasBiometricAuthUseCase
import com.tm.bsa.domain.usecase.shared.SaveAuthTokenUseCase
import com.tm.bsa.domain.usecase.shared.SaveFcmTokenUseCase
import com.tm.bsa.domain.usecase.shared.SaveHasBiometricAuthUseCase
import com.tm.bsa.domain.usecase.shared.SavePermissionUseCase
import com.tm.bsa.domain.usecase.shared.SaveTotpSecretKeyUseCase
import com.tm.bsa.domain.usecase.shared.SaveUserUseCase
import org.koin.dsl.module

/**
 * Because the repository and data source are `single`, all use cases share one instance of each
 * for the life of the Koin container.
 */
val sharedModule = module {

    //repository
    single<SharedRepository> { SharedRepositoryImpl(get<SharedDataSource>()) }

    //data source
    single<SharedDataSource> { SharedDataSourceImpl(get<Context>()) }

    //use case
    factory { SaveFcmTokenUseCase(get<SharedRepository>()) }
    factory { SaveAuthTokenUseCase(get<SharedRepository>()) }
    factory { SaveTotpSecretKeyUseCase(get<SharedRepository>()) }
    factory { SaveUserUseCase(get<SharedRepository>()) }
    factory { GetFcmTokenUseCase(get<SharedRepository>()) }
    // Each `factory` produces a new use case on every injection, so use cases keep no state
    // between callers beyond what the shared repository holds.
    factory { GetAuthTokenUseCase(get<SharedRepository>()) }
    factory { GetTotpSecretKeyUseCase(get<SharedRepository>()) }
    factory { GetUserUseCase(get<SharedRepository>()) }
    factory { CompareFcmTokenUseCase(get<SharedRepository>()) }
    factory { ClearAuthTokenUseCase(get<SharedRepository>()) }
    factory { SaveHasBiometricAuthUseCase(get<SharedRepository>()) }
    factory { HasBiometricAuthUseCase(get<SharedRepository>()) }
    factory { ClearBiometricAuthUseCase(get<SharedRepository>()) }
    factory { GetPermissionUseCase(get<SharedRepository>()) }
    // A new use case needs only another `factory` line here, and any extra dependency it asks for
    // must be registered in a loaded module.
    factory { SavePermissionUseCase(get<SharedRepository>()) }

}
