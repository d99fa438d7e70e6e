package com.tm.GuardianLibrary.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Node side of another user's login: push 1004 leaves a value for a channel, push 1005 asks whether
 * the value it carries is the one left. A value is used once.
 */
public class NodeVerificationService {

    private static class LazyHolder {
        private static final NodeVerificationService INSTANCE = new NodeVerificationService();
    }
    public static NodeVerificationService getInstance() {
        return LazyHolder.INSTANCE;
    }

    private final Map<String, String> mVerificationModels = new ConcurrentHashMap<>();

    public void addVerificationModel(String channelKey, String value) {
        if (channelKey == null || value == null) {
            return;
        }
        mVerificationModels.put(channelKey, value);
    }

    /**
     * True only when a value was left for this channel and equals value. The entry is removed.
     */
    public boolean isVerification(String channelKey, String value) {
        if (channelKey == null || value == null) {
            return false;
        }
        String model = mVerificationModels.remove(channelKey);
        return value.equals(model);
    }
}
