/*
 * Builds the Koin dependency graph for the registration screens and the agreement dialog. Requests
 * run from a view model through a use case to the RegisterRepository, then RegisterDataSource,
 * then RetrofitInstance. The lower three layers are singletons, so every use case shares one
 * repository and data source. Use cases are factories, and view models use Koin's viewModel
 * definition. Koin runs each definition lambda only when something first asks for that type, so
 * the order of the blocks does not matter.
 */
package com.tm.bsa.clients.presentation.module

import com.tm.bsa.clients.presentation.view.dialog.AgreementViewViewModel
import com.tm.bsa.clients.presentation.view.register.biometric.RegisterBiometricChoiceViewModel
import com.tm.bsa.clients.presentation.view.register.biometric.RegisterBiometricScanViewModel
import com.tm.bsa.clients.presentation.view.register.complete.RegisterCompleteViewModel
import com.tm.bsa.clients.presentation.view.register.device.RegisterDeviceViewModel
import com.tm.bsa.clients.presentation.view.register.other.RegisterOtherViewModel
import com.tm.bsa.clients.presentation.view.register.otp.VerifyOtpViewModel
import com.tm.bsa.clients.presentation.view.register.user.RegisterUserViewModel
import com.tm.bsa.data.api.RetrofitInstance
import com.tm.bsa.data.datasource.remote.RegisterDataSource
import com.tm.bsa.data.datasource.remote.RegisterDataSourceImpl
import com.tm.bsa.data.repository.remote.RegisterRepositoryImpl
import com.tm.bsa.domain.repository.RegisterRepository
import com.tm.bsa.domain.usecase.regsiter.GetAgreementDetailUseCase
import com.tm.bsa.domain.usecase.regsiter.GetAgreementListUseCase
import com.tm.bsa.domain.usecase.regsiter.GetDuplicateUserKeyUseCase
import com.tm.bsa.domain.usecase.regsiter.GetDuplicatedEmailOrPhoneNumberUseCase
import com.tm.bsa.domain.usecase.regsiter.SendOtpByEmailUseCase
import com.tm.bsa.domain.usecase.regsiter.SendOtpByRegisterDeviceUseCase
import com.tm.bsa.domain.usecase.regsiter.SendOtpBySmsUseCase
import com.tm.bsa.domain.usecase.regsiter.VerifyOtpByEmailUseCase
import com.tm.bsa.domain.usecase.regsiter.VerifyOtpBySmsUseCase
import com.tm.bsa.domain.usecase.shared.SaveTotpSecretKeyUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val registerModule = module {
    // Registers the RetrofitInstance value under its own type so the get() in the data source
    // definition can resolve it.
    single { RetrofitInstance }

    // This can come before the RegisterDataSource definition because get() is only called once a
    // repository is first requested, not while the module is built.
    single<RegisterRepository> {
        RegisterRepositoryImpl(registerDataSource = get())
    }

    single<RegisterDataSource> {
        RegisterDataSourceImpl(instance = get())
    }

    // Each get() of a use case creates a new instance, but all of them receive the same singleton
    // repository.
    factory { GetDuplicatedEmailOrPhoneNumberUseCase(repository = get()) }
    factory { GetDuplicateUserKeyUseCase(repository = get()) }
    factory { SendOtpByEmailUseCase(repository = get()) }
    factory { SendOtpBySmsUseCase(repository = get()) }
    factory { SendOtpByRegisterDeviceUseCase(repository = get()) }
    factory { VerifyOtpByEmailUseCase(repository = get()) }
    factory { VerifyOtpBySmsUseCase(repository = get()) }
    factory { GetAgreementListUseCase(repository = get()) }
    factory { GetAgreementDetailUseCase(repository = get()) }

    // The explicit type arguments choose the definition for each constructor position, so the
    // order must match the constructor's parameter order.
    viewModel {
        RegisterUserViewModel(
            get<GetDuplicatedEmailOrPhoneNumberUseCase>(),
            get<SendOtpByEmailUseCase>(),
            get<SendOtpBySmsUseCase>()
        )
    }

    viewModel {
        VerifyOtpViewModel(
            get<SendOtpByEmailUseCase>(),
            get<SendOtpBySmsUseCase>(),
            get<VerifyOtpByEmailUseCase>(),
            get<VerifyOtpBySmsUseCase>()
        )
    }

    viewModel { RegisterOtherViewModel(get<GetDuplicateUserKeyUseCase>()) }

    viewModel { RegisterBiometricChoiceViewModel() }
    viewModel { RegisterBiometricScanViewModel() }
    viewModel { RegisterCompleteViewModel(get<SaveTotpSecretKeyUseCase>()) }
    viewModel { RegisterDeviceViewModel(get<SendOtpByRegisterDeviceUseCase>()) }
    // The named arguments leave get() to infer each use case type from its constructor parameter.
    viewModel {
        AgreementViewViewModel(
            getAgreementListUseCase = get(),
            getAgreementDetailUseCase = get()
        )
    }
}
