package com.tm.GuardianLibrary.response;

/**
 * Server envelope {rtCode, rtMsg, data}; data is not read.
 */
public class VerityUserToOtpResponse implements ResponseInterface {

    public int rtCode;
    public String rtMsg;

    @Override
    public int getRtCode() {
        return rtCode;
    }
}
