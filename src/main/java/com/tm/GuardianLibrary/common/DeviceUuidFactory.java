package com.tm.GuardianLibrary.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Device id of this installation: a random UUID made once and kept in the SDK's private
 * preferences, so every instance and every process start returns the same value.
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "guardian_sdk";
    private static final String PREFS_DEVICE_ID = "device_uuid";

    private static final Object LOCK = new Object();

    private final Context mContext;

    public DeviceUuidFactory(Context context) {
        mContext = context;
    }

    public String getDeviceUuid() {
        synchronized (LOCK) {
            SharedPreferences prefs = mContext.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            String id = prefs.getString(PREFS_DEVICE_ID, null);

            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString(PREFS_DEVICE_ID, id).commit();
            }

            return id;
        }
    }
}
