package com.tm.GuardianLibrary.response;

/**
 * Server envelope {rtCode, rtMsg, data}; data is the user registered with this device.
 */
public class MeResponse implements ResponseInterface {

    public int rtCode;
    public String rtMsg;
    public Data data;

    public static class Data {
        public String userKey;
        public String name;
        public String email;
        public String phoneNum;
        public int authType;
        public String uptDt;
    }

    @Override
    public int getRtCode() {
        return rtCode;
    }
}
