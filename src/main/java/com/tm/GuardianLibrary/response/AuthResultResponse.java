package com.tm.GuardianLibrary.response;

/**
 * Server envelope {rtCode, rtMsg, data}; data is the login token.
 */
public class AuthResultResponse implements ResponseInterface {

    public int rtCode;
    public String rtMsg;
    /** The login token, accepted by the app API as Authorization. */
    public String data;

    @Override
    public int getRtCode() {
        return rtCode;
    }
}
