package com.tm.bsa.domain.common

/**
 * Results of checks made on the device. Local is an enum, so it can travel inside a Serializable
 * navigation argument.
 */
object ResultCode {

    enum class Local {
        BIOMETRIC_SUCCESS,
        BIOMETRIC_FAILED,
        BIOMETRIC_NOT_SUPPORT_HARDWARE,
        BIOMETRIC_NOT_ENROLLED_DEVICE,
        CLICK_COUNTRY_CODE,
        CORRECT_EMAIL,
        CORRECT_PHONE_NUMBER,
        CORRECT_USER_KEY,
        CORRECT_NAME,
        EMPTY_EMAIL,
        CHECKED_EMAIL,
        DUPLICATE_EMAIL,
        EMPTY_PHONE_NUMBER,
        CHECKED_PHONE_NUMBER,
        DUPLICATE_PHONE_NUMBER,
        EMPTY_USER_KEY,
        MINIMUM_LENGTH_USER_KEY,
        DUPLICATE_USER_KEY,
        EMPTY_NAME,
        MINIMUM_LENGTH_NAME,
        SEND_OTP_FAILED,
        CHECKED_OTP_NUMBER,
        DEVICE_NOT_MATCH,
        UNKNOWN_ERROR
    }
}
