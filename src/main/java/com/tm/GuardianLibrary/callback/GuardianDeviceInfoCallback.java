package com.tm.GuardianLibrary.callback;

import java.util.Map;

/**
 * Called once by DeviceInfoService with a new, mutable map that the receiver may add to.
 */
public interface GuardianDeviceInfoCallback {
    void onDeviceInfo(Map<String, Object> deviceInfo);
}
