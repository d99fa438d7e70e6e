package com.tm.GuardianLibrary.service;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.tm.GuardianLibrary.callback.GuardianDeviceInfoCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Collects the device details sent with a registration. start calls back exactly once, with a new
 * mutable map, posted to the main looper: the caller's params are read only then, so values that
 * the caller adds right after starting (the FCM token) still reach the request.
 */
public class DeviceInfoService {

    private final Context mContext;
    private final GuardianDeviceInfoCallback mCallback;

    public DeviceInfoService(Context context, GuardianDeviceInfoCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    public void start() {
        final Map<String, Object> deviceInfo = new HashMap<>();

        try {
            deviceInfo.put("sdkVersion", String.valueOf(Build.VERSION.SDK_INT));
            deviceInfo.put("timeZone", TimeZone.getDefault().getID());
        } catch (Exception e) {
            e.printStackTrace();
        }

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mCallback.onDeviceInfo(deviceInfo);
            }
        });
    }
}
