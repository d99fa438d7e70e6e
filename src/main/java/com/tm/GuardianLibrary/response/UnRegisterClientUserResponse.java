package com.tm.GuardianLibrary.response;

/**
 * Server envelope {rtCode, rtMsg, data}; data is not read.
 */
public class UnRegisterClientUserResponse implements ResponseInterface {

    public int rtCode;
    public String rtMsg;

    @Override
    public int getRtCode() {
        return rtCode;
    }
}
