package com.tm.GuardianLibrary.response;

/**
 * Local result of a biometric call (no server involved). rtCode is 0, or 9006 from
 * hasNewBiometricEnrolled when a new enrollment invalidated the key.
 */
public class AuthBiometricResponse implements ResponseInterface {

    public int rtCode;

    public AuthBiometricResponse(int rtCode) {
        this.rtCode = rtCode;
    }

    @Override
    public int getRtCode() {
        return rtCode;
    }
}
