package com.tm.GuardianLibrary.response;

/**
 * Server envelope {rtCode, rtMsg, data}; data carries the new TOTP secret.
 */
public class ReRegisterClientUserResponse implements ResponseInterface {

    public int rtCode;
    public String rtMsg;
    public Data data;

    public static class Data {
        public String userKey;
        /** Base32 TOTP secret of the registered device. */
        public String secretKey;
    }

    @Override
    public int getRtCode() {
        return rtCode;
    }
}
