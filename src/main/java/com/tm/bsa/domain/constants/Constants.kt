package com.tm.bsa.domain.constants

/**
 * Shared enums. Codes that travel to or from the server or the SDK are kept in code; the other
 * enums are compared by identity or by name.
 */
object Constants {

    enum class SnackBarTypes {
        Failed, Success, Warn
    }

    /**
     * Value of the "target" key of a push message.
     */
    enum class PushTypes(val code: String) {
        REQUEST("1001"),
        CANCELED("1003")
    }

    /**
     * How a login request reached the app. The name is handed to the SDK.
     */
    enum class LoginTypes {
        NORMAL, APP, QR, OTP_VIEW, OTP
    }

    /**
     * Prompt kinds for User.authType; the codes match BiometricType.
     */
    enum class AuthTypes(val code: Int) {
        BIOMETRIC(3),
        DEVICE_CREDENTIAL(4)
    }

    /**
     * The authentication level the user chose, stored as User.authType and sent to the server.
     */
    enum class BiometricType(val code: Int) {
        BIOMETRIC(3),
        PASSWORD_PATTERN(4)
    }

    /**
     * verifyType of the duplicate check: CMMDUP001 is an email, CMMDUP002 a phone number. It is sent
     * through toString(), which gives the name.
     */
    enum class OtpType {
        CMMDUP001, CMMDUP002
    }

    enum class RegisterType {
        USER, DEVICE
    }

    /**
     * Matched against AgreementList.type.
     */
    enum class AgreementTypes(val code: String) {
        TermsService("TERMS"),
        PersonalPolicy("PRIVACY")
    }

    /**
     * Status of an authentication history entry.
     */
    enum class AuthResultTypes(val code: String) {
        SUCCESS("SUCCESS"),
        CANCEL("CANCEL"),
        TIMEOUT("TIMEOUT")
    }

    /**
     * Language code of the device locale.
     */
    enum class LocaleTypes(val code: String) {
        KR("ko")
    }

    /**
     * Steps of the authentication, compared by name with the status of AuthStartCallback.onProcess.
     */
    enum class AuthProcessTypes {
        StartAuth, CreateChannel, SelectNodes, CompleteVerificationOfNodes, AuthCanceled
    }

    /**
     * Screen to open after an app login succeeds.
     */
    enum class RedirectActionTypes {
        AuthHistory, MyInfo, Customer, AuthOtpCode
    }
}
