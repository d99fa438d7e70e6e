package com.tm.GuardianLibrary.response;

/**
 * Server envelope {rtCode, rtMsg, data}; data holds the client key and the user's authType.
 */
public class AuthStartResponse implements ResponseInterface {

    public int rtCode;
    public String rtMsg;
    public Data data;

    public static class Data {
        public String clientKey;
        public int authType;
    }

    @Override
    public int getRtCode() {
        return rtCode;
    }
}
