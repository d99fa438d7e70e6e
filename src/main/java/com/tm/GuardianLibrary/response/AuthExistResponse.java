package com.tm.GuardianLibrary.response;

/**
 * Server envelope {rtCode, rtMsg, data}; data describes the user's pending login request.
 */
public class AuthExistResponse implements ResponseInterface {

    public int rtCode;
    public String rtMsg;
    public Data data;

    public static class Data {
        public boolean isExist;
        public String clientKey;
        public String siteURL;
        /** Remaining seconds of the pending request. */
        public String timeout;
    }

    @Override
    public int getRtCode() {
        return rtCode;
    }
}
