package com.tm.bsa.domain.usecase

import com.tm.GuardianLibrary.GuardianSdk
import com.tm.GuardianLibrary.callback.GuardianResponseCallback
import com.tm.GuardianLibrary.response.ErrorResult
import com.tm.GuardianLibrary.response.MeResponse
import com.tm.bsa.clients.StandIn
import com.tm.bsa.domain.callback.AuthCompleteCallback
import com.tm.bsa.domain.callback.AuthRequestCallback
import com.tm.bsa.domain.callback.AuthResultCallback
import com.tm.bsa.domain.callback.AuthStartCallback
import com.tm.bsa.domain.constants.Constants.LoginTypes
import com.tm.bsa.domain.model.auth.AuthComplete
import com.tm.bsa.domain.model.auth.AuthFailed
import com.tm.bsa.domain.model.auth.AuthRequest
import com.tm.bsa.domain.model.auth.AuthResult
import com.tm.bsa.domain.model.auth.AuthStart
import com.tm.bsa.domain.usecase.auth.AuthCompleteUseCase
import com.tm.bsa.domain.usecase.auth.AuthRequestUseCase
import com.tm.bsa.domain.usecase.auth.AuthResultUseCase
import com.tm.bsa.domain.usecase.auth.AuthStartUseCase
import org.koin.core.context.GlobalContext

/** Koin's instance of a use case, as the app's view models get it. */
inline fun <reified T : Any> use(): T = GlobalContext.get().get()

/**
 * Registers [userKey] with this device and logs it in as the app's APP login does (the SDK's `me` as
 * at start-up, then request, start, pushes, complete, result through the auth use cases); returns the
 * token for the app's API.
 */
fun loginToken(userKey: String): String {
    StandIn.registerUser(userKey)
    GuardianSdk.getInstance().loginType = LoginTypes.APP.name
    GuardianSdk.getInstance().clientKey = "YOUR_CLIENT_KEY"
    var answer: Any? = null
    // Another test's device may be picked as a node and stay silent; the stand-in drops it after 10 s.
    fun await(): Any? {
        StandIn.waitUntil(30_000) { StandIn.deliverPushes(); answer != null }
        return answer.also { answer = null; check(it !is AuthFailed) { "login of $userKey failed: $it" } }
    }
    GuardianSdk.getInstance().me(object : GuardianResponseCallback<MeResponse> {
        override fun onSuccess(result: MeResponse) { answer = result }
        override fun onFailed(errorResult: ErrorResult) { answer = AuthFailed(errorResult.errorCode, errorResult.errorMessage) }
    })
    await()
    use<AuthRequestUseCase>()(userKey, object : AuthRequestCallback {
        override fun onSuccess(authRequest: AuthRequest) { answer = authRequest }
        override fun onFailed(authFailed: AuthFailed) { answer = authFailed }
    })
    await()
    use<AuthStartUseCase>()(object : AuthStartCallback {
        override fun onSuccess(authStart: AuthStart) { answer = authStart }
        override fun onProcess(status: String) {}
        override fun onFailed(authFailed: AuthFailed) { answer = authFailed }
    })
    await()
    use<AuthCompleteUseCase>()(true, object : AuthCompleteCallback {
        override fun onSuccess(authComplete: AuthComplete) { answer = authComplete }
        override fun onFailed(authFailed: AuthFailed) { answer = authFailed }
    })
    await()
    use<AuthResultUseCase>()(object : AuthResultCallback {
        override fun onSuccess(authResult: AuthResult) { answer = authResult }
        override fun onFailed(authFailed: AuthFailed) { answer = authFailed }
    })
    return (await() as AuthResult).token!!
}
