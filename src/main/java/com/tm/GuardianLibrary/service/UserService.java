/*
 * Wraps the user-account server calls behind one lazily created instance. Each public method
 * merges the common params built from mContext with the caller's values, enqueues a Retrofit call
 * and reports through a GuardianResponseCallback. Most methods do this through
 * resultResponseCallback, which treats only rtCode 0 as success. The three registration methods
 * first gather device info through DeviceInfoService, then build and send the request inside its
 * onDeviceInfo callback. me stores the returned user key in GuardianStore and unRegisterClientUser
 * reads it from there. init must be called first, because the common params, the device UUID and
 * the package name all come from mContext.
 */
package com.tm.GuardianLibrary.service;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.tm.GuardianLibrary.callback.GuardianDeviceInfoCallback;
import com.tm.GuardianLibrary.callback.GuardianResponseCallback;
import com.tm.GuardianLibrary.common.DeviceUuidFactory;
import com.tm.GuardianLibrary.common.GuardianUtil;
import com.tm.GuardianLibrary.provider.GuardianNetworkProvider;
import com.tm.GuardianLibrary.response.MeResponse;
import com.tm.GuardianLibrary.response.ReRegisterClientUserResponse;
import com.tm.GuardianLibrary.response.RegisterClientUserResponse;
import com.tm.GuardianLibrary.response.RegisterDuplicateValueResponse;
import com.tm.GuardianLibrary.response.ResponseInterface;
import com.tm.GuardianLibrary.response.UnRegisterClientUserResponse;
import com.tm.GuardianLibrary.response.VerityOtpResponse;
import com.tm.GuardianLibrary.response.VerityUserToOtpResponse;
import com.tm.GuardianLibrary.store.GuardianStore;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserService {

    /**
     * Holder-class idiom: the instance is created once, on the first getInstance call, under the
     * JVM's class-initialization guarantee.
     */
    private static class LazyHolder {
        private static final UserService INSTANCE = new UserService();
    }
    public static UserService getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Read by every request builder and by getUUID; it stays null until init runs.
     */
    private Context mContext = null;
    public void init(Context context) {
        mContext = context;
    }

    /**
     * Sends the common params and the device id as a GET user check.
     */
    public void me(final GuardianResponseCallback<MeResponse> callback) {
        try {

            Map<String, String> param = GuardianUtil.getCommonParams(mContext);
            param.put("deviceId", getUUID());

            GuardianNetworkProvider.getInstance().getGuardianApiService().userCheck(param, GuardianUtil.getHeaderHttpGet()).enqueue(new Callback<MeResponse>() {
                @Override
                public void onResponse(Call<MeResponse> call, Response<MeResponse> response) {
                    // 정상일떄 처리.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // The user key is stored only when rtCode is 0. Unlike
                            // resultResponseCallback, the code below calls onSuccess for any
                            // non-null body, so callers must inspect rtCode themselves.
                            if (response.body().rtCode == 0) {
                                GuardianStore.setUserKey(response.body().data.userKey);
                            }

                            callback.onSuccess(response.body());
                        } else {
                            callback.onFailed(GuardianUtil.getResponseError(response));
                        }
                    } else {
                        callback.onFailed(GuardianUtil.getResponseError(response));
                    }
                }

                @Override
                public void onFailure(Call<MeResponse> call, Throwable t) {
                    callback.onFailed(GuardianUtil.getNetworkError(t));

                    call.cancel();
                }
            });


        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }


    }

    /**
     * Returns right after posting to the main looper. The request is built and sent later, when
     * DeviceInfoService delivers the device map, and every outcome, including a failed userKey
     * check, arrives through callback.
     */
    public void registerUser(Map<String, Object> param, final GuardianResponseCallback<RegisterClientUserResponse> callback) {
        try {
                // 디바이스 정보 받아오기.
                GuardianDeviceInfoCallback updateInfoCallback = new GuardianDeviceInfoCallback() {
                    @Override
                    public void onDeviceInfo(Map<String, Object> deviceInfo) {

                        // The merge order sets priority: device info first, then common params,
                        // then caller values, each overwriting earlier keys. Null values are
                        // skipped, so they never erase an earlier entry. Example: device info
                        // deviceName A and caller deviceName B leave B here, but Build.MODEL
                        // replaces it below.
                        Map<String, String> commonParam = GuardianUtil.getCommonParams(mContext);
                        for(String key : commonParam.keySet()) {
                            final String value = commonParam.get(key);

                            if (value != null) {
                                deviceInfo.put(key, value);
                            }
                        }

                        for(String key : param.keySet()) {
                            final Object value = param.get(key);
                            if (value != null) {
                                deviceInfo.put(key, value);
                            }
                        }

                        // userKey 가 없으면 등록하지 않음.
                        boolean isUserKey = deviceInfo.containsKey("userKey");
                        if (isUserKey == false) {
                            callback.onFailed(GuardianUtil.getReturnError(2013));
                            return;
                        } else {
                            // null이여도 에러 처리
                            if (deviceInfo.get("userKey") == null) {
                                callback.onFailed(GuardianUtil.getReturnError(2013));
                                return;
                            }
                        }

                        // These fixed fields are written after the merge, so they replace any
                        // caller or device-info value under the same keys. They are reached only
                        // once userKey has passed the check.
                        deviceInfo.put("appPackage", mContext.getPackageName());
                        deviceInfo.put("os", "CMMDOS001");
                        deviceInfo.put("osVersion", GuardianUtil.getOsVersion());
                        deviceInfo.put("appVersion", String.valueOf(GuardianUtil.getAppVersion(mContext)));
                        deviceInfo.put("deviceId", getUUID());
                        deviceInfo.put("deviceManufacturer", Build.MANUFACTURER);
                        deviceInfo.put("deviceName", Build.MODEL);

                        // The checked IOException comes from the provider or API call; catching it
                        // sends that error to onFailed instead of letting it escape onDeviceInfo.
                        try {
                            GuardianNetworkProvider.getInstance().getGuardianApiService()
                                    .registerUser(deviceInfo, GuardianUtil.getHeaderHttpPost()).enqueue(new Callback<RegisterClientUserResponse>() {
                                @Override
                                public void onResponse(Call<RegisterClientUserResponse> call, final Response<RegisterClientUserResponse> response) {
                                    resultResponseCallback(response, callback);
                                }
                                @Override
                                public void onFailure(Call<RegisterClientUserResponse> call, Throwable t) {
                                    callback.onFailed(GuardianUtil.getNetworkError(t));

                                    call.cancel();
                                }
                            });
                        } catch (IOException e) {
                            callback.onFailed(GuardianUtil.getExceptionError(e));
                        }

                    }
                };

                // DeviceInfoService is created and started on the main thread, whatever thread
                // called registerUser.
                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        new DeviceInfoService(mContext, updateInfoCallback).start();
                    }
                });



        } catch (Exception e) {
            // This catch covers only building the callback and posting the Runnable. onDeviceInfo
            // runs later, so its errors cannot reach this catch.
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * Same flow as registerUser, but it sends registerClientUser and adds an extraKey.
     */
    public void registerClientUser(Map<String, Object> param, final GuardianResponseCallback<RegisterClientUserResponse> callback) {
        try {

            // 디바이스 정보 받아오기.
            GuardianDeviceInfoCallback updateInfoCallback = new GuardianDeviceInfoCallback() {
                @Override
                public void onDeviceInfo(Map<String, Object> deviceInfo) {

                    Map<String, String> commonParam = GuardianUtil.getCommonParams(mContext);
                    for(String key : commonParam.keySet()) {
                        final String value = commonParam.get(key);

                        if (value != null) {
                            deviceInfo.put(key, value);
                        }
                    }

                    for(String key : param.keySet()) {
                        final Object value = param.get(key);
                        if (value != null) {
                            deviceInfo.put(key, value);
                        }
                    }

                    // userKey 가 없으면 등록하지 않음.
                    boolean isUserKey = deviceInfo.containsKey("userKey");
                    if (isUserKey == false) {
                        callback.onFailed(GuardianUtil.getReturnError(2013));
                        return;
                    } else {
                        // null이여도 에러 처리
                        if (deviceInfo.get("userKey") == null) {
                            callback.onFailed(GuardianUtil.getReturnError(2013));
                            return;
                        }
                    }

                    deviceInfo.put("appPackage", mContext.getPackageName());
                    deviceInfo.put("os", "CMMDOS001");
                    deviceInfo.put("osVersion", GuardianUtil.getOsVersion());
                    deviceInfo.put("appVersion", String.valueOf(GuardianUtil.getAppVersion(mContext)));
                    deviceInfo.put("deviceId", getUUID());
                    deviceInfo.put("deviceManufacturer", Build.MANUFACTURER);
                    deviceInfo.put("deviceName", Build.MODEL);
                    // Reads the already merged map, so accountId must come from param or from
                    // device info for extraKey to hold a value; if accountId is absent, extraKey
                    // is put as null.
                    deviceInfo.put("extraKey", deviceInfo.get("accountId"));

                    try {
                        GuardianNetworkProvider.getInstance().getGuardianApiService()
                                .registerClientUser(deviceInfo, GuardianUtil.getHeaderHttpPost()).enqueue(new Callback<RegisterClientUserResponse>() {
                            @Override
                            public void onResponse(Call<RegisterClientUserResponse> call, final Response<RegisterClientUserResponse> response) {
                                resultResponseCallback(response, callback);
                            }
                            @Override
                            public void onFailure(Call<RegisterClientUserResponse> call, Throwable t) {
                                callback.onFailed(GuardianUtil.getNetworkError(t));

                                call.cancel();
                            }
                        });
                    } catch (IOException e) {
                        callback.onFailed(GuardianUtil.getExceptionError(e));
                    }

                }
            };

            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    new DeviceInfoService(mContext, updateInfoCallback).start();
                }
            });


        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * Needs no device info, so the request is enqueued directly on the calling thread.
     */
    public void verifyUserToOtp(Map<String, Object> param, final GuardianResponseCallback<VerityUserToOtpResponse> callback) {

        try {
            // A fresh map leaves the caller's param untouched. Common params go in first and
            // caller values overwrite them, with nulls skipped on both sides.
            Map<String, Object> sendMap = new HashMap<>();

            Map<String, String> commonParam = GuardianUtil.getCommonParams(mContext);

            for(String key : commonParam.keySet()) {
                final String value = commonParam.get(key);

                if (value != null) {
                    sendMap.put(key, value);
                }
            }

            for(String key : param.keySet()) {
                final Object value = param.get(key);

                if (value != null) {
                    sendMap.put(key, value);
                }
            }

            // The inner catch reports a checked IOException from the provider. The outer catch
            // reports any other exception thrown while building the map or enqueueing.
            try {
                GuardianNetworkProvider.getInstance().getGuardianApiService().verifyUserToOtp(sendMap, GuardianUtil.getHeaderHttpPost()).enqueue(new Callback<VerityUserToOtpResponse>() {
                    @Override
                    public void onResponse(Call<VerityUserToOtpResponse> call, final Response<VerityUserToOtpResponse> response) {
                        resultResponseCallback(response, callback);
                    }
                    @Override
                    public void onFailure(Call<VerityUserToOtpResponse> call, Throwable t) {
                        callback.onFailed(GuardianUtil.getNetworkError(t));

                        call.cancel();
                    }
                });
            } catch (IOException e) {
                callback.onFailed(GuardianUtil.getExceptionError(e));
            }

        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * Writes the common params straight into the caller's map, so that map must accept puts and
     * stays changed after the call.
     */
    public void verifyEmail(Map<String, Object> param, final GuardianResponseCallback<VerityOtpResponse> callback) {

        try {

            Map<String, String> commonParam = GuardianUtil.getCommonParams(mContext);

            for(String key : commonParam.keySet()) {
                final String value = commonParam.get(key);

                if (value != null) {
                    // Common values overwrite caller entries with the same key, which is the
                    // reverse of the priority in verifyUserToOtp. A null common value leaves the
                    // caller's entry alone.
                    param.put(key, value);
                }
            }

            try {
                GuardianNetworkProvider.getInstance().getGuardianApiService().verifyEmail(param, GuardianUtil.getHeaderHttpPost()).enqueue(new Callback<VerityOtpResponse>() {
                    @Override
                    public void onResponse(Call<VerityOtpResponse> call, final Response<VerityOtpResponse> response) {
                        resultResponseCallback(response, callback);
                    }
                    @Override
                    public void onFailure(Call<VerityOtpResponse> call, Throwable t) {
                        callback.onFailed(GuardianUtil.getNetworkError(t));

                        call.cancel();
                    }
                });
            } catch (IOException e) {
                callback.onFailed(GuardianUtil.getExceptionError(e));
            }

        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * Like verifyEmail, this adds the common params into the caller's map, which must be mutable.
     */
    public void verifySms(Map<String, Object> param, final GuardianResponseCallback<VerityOtpResponse> callback) {

        try {

            Map<String, String> commonParam = GuardianUtil.getCommonParams(mContext);

            for(String key : commonParam.keySet()) {
                final String value = commonParam.get(key);

                if (value != null) {
                    // As in verifyEmail, common values take precedence over caller entries that
                    // share a key.
                    param.put(key, value);
                }
            }

            try {
                GuardianNetworkProvider.getInstance().getGuardianApiService().verifySms(param, GuardianUtil.getHeaderHttpPost()).enqueue(new Callback<VerityOtpResponse>() {
                    @Override
                    public void onResponse(Call<VerityOtpResponse> call, final Response<VerityOtpResponse> response) {
                        resultResponseCallback(response, callback);
                    }
                    @Override
                    public void onFailure(Call<VerityOtpResponse> call, Throwable t) {
                        callback.onFailed(GuardianUtil.getNetworkError(t));

                        call.cancel();
                    }
                });
            } catch (IOException e) {
                callback.onFailed(GuardianUtil.getExceptionError(e));
            }

        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }

    }

    /**
     * Re-registers an existing user. The merged userKey is sent both as a separate argument and
     * inside the body map.
     */
    public void reRegisterClientUser(Map<String, Object> param, final GuardianResponseCallback<ReRegisterClientUserResponse> callback) {
        try {

            // 디바이스 정보 받아오기.
            GuardianDeviceInfoCallback updateInfoCallback = new GuardianDeviceInfoCallback() {
                @Override
                public void onDeviceInfo(Map<String, Object> deviceInfo) {

                    Map<String, String> commonParam = GuardianUtil.getCommonParams(mContext);
                    for(String key : commonParam.keySet()) {
                        final String value = commonParam.get(key);

                        if (value != null) {
                            deviceInfo.put(key, value);
                        }
                    }

                    for(String key : param.keySet()) {
                        final Object value = param.get(key);
                        if (value != null) {
                            deviceInfo.put(key, value);
                        }
                    }

                    // Here the fixed fields are written before the userKey check, but the outcome
                    // matches registerUser because nothing is sent if the check fails.
                    deviceInfo.put("appPackage", mContext.getPackageName());
                    deviceInfo.put("deviceManufacturer", Build.MANUFACTURER);
                    deviceInfo.put("deviceName", Build.MODEL);
                    deviceInfo.put("deviceId", getUUID());
                    deviceInfo.put("os", "CMMDOS001");
                    deviceInfo.put("osVersion", GuardianUtil.getOsVersion());
                    deviceInfo.put("appVersion", String.valueOf(GuardianUtil.getAppVersion(mContext)));


                    String strUserKey = "";
                    // A missing key and a null value are checked separately, and both give
                    // getReturnError(2013) before any request is made.
                    boolean isUserKey = deviceInfo.containsKey("userKey");
                    if (isUserKey == false) {
                        callback.onFailed(GuardianUtil.getReturnError(2013));
                        return;
                    } else {
                        if (deviceInfo.get("userKey") != null) {
                            // toString lets a non-String key work. Example: the Integer 42 becomes
                            // "42" for the separate argument, while the body keeps the original
                            // object.
                            strUserKey = deviceInfo.get("userKey").toString();
                        } else {
                            callback.onFailed(GuardianUtil.getReturnError(2013));
                            return;
                        }
                    }

                    try {
                        GuardianNetworkProvider.getInstance().getGuardianApiService()
                                .reRegisterDeviceUser(strUserKey, deviceInfo, GuardianUtil.getHeaderHttpPost()).enqueue(new Callback<ReRegisterClientUserResponse>() {
                            @Override
                            public void onResponse(Call<ReRegisterClientUserResponse> call, final Response<ReRegisterClientUserResponse> response) {
                                resultResponseCallback(response, callback);
                            }
                            @Override
                            public void onFailure(Call<ReRegisterClientUserResponse> call, Throwable t) {
                                callback.onFailed(GuardianUtil.getNetworkError(t));

                                call.cancel();
                            }
                        });
                    } catch (IOException e) {
                        callback.onFailed(GuardianUtil.getExceptionError(e));
                    }

                }
            };

            // Unlike the two register methods, DeviceInfoService starts here on the calling thread
            // instead of being posted to the main looper.
            DeviceInfoService deviceInfoService = new DeviceInfoService(mContext, updateInfoCallback);
            deviceInfoService.start();

        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * Sends only the two supplied values with GET headers. No common params, device id or mContext
     * are used.
     */
    public void hasRegisterDuplicateValue(String verifyType, String verifyData, final GuardianResponseCallback<RegisterDuplicateValueResponse> callback) {

        Map<String, String> param = new HashMap<>();

        try {
            param.put("verifyType", verifyType);
            param.put("verityData", verifyData);


            try {
                GuardianNetworkProvider.getInstance().getGuardianApiService().hasRegisterDuplicateValue(param, GuardianUtil.getHeaderHttpGet()).enqueue(new Callback<RegisterDuplicateValueResponse>() {
                    @Override
                    public void onResponse(Call<RegisterDuplicateValueResponse> call, final Response<RegisterDuplicateValueResponse> response) {
                        resultResponseCallback(response, callback);
                    }
                    @Override
                    public void onFailure(Call<RegisterDuplicateValueResponse> call, Throwable t) {
                        callback.onFailed(GuardianUtil.getNetworkError(t));

                        call.cancel();
                    }
                });
            } catch (IOException e) {
                callback.onFailed(GuardianUtil.getExceptionError(e));
            }

        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }

    }

    /**
     * Sends an empty param map, so the user is identified only by GuardianStore.getUserKey, which
     * me sets when the server returns rtCode 0.
     */
    public void unRegisterClientUser(final GuardianResponseCallback<UnRegisterClientUserResponse> callback) {
        Map<String, String> param = new HashMap<>();

        try {

            GuardianNetworkProvider.getInstance().getGuardianApiService().unRegisterClientUser(GuardianStore.getUserKey(), param, GuardianUtil.getHeaderHttpGet()).enqueue(new Callback<UnRegisterClientUserResponse>() {
                @Override
                public void onResponse(Call<UnRegisterClientUserResponse> call, Response<UnRegisterClientUserResponse> response) {
                    resultResponseCallback(response, callback);
                }

                @Override
                public void onFailure(Call<UnRegisterClientUserResponse> call, Throwable t) {
                    callback.onFailed(GuardianUtil.getNetworkError(t));

                    call.cancel();
                }
            });

        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * Same mapping as in PushService. A non-2xx reply or a null body goes to getResponseError, a
     * body with a non-zero rtCode goes to getReturnError with that code, and only rtCode 0 goes to
     * onSuccess.
     */
    private <T extends ResponseInterface> void resultResponseCallback(final Response<T> response, final GuardianResponseCallback<T> callback) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                int value = response.body().getRtCode();

                if (value == 0) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailed(GuardianUtil.getReturnError(response.body().getRtCode()));
                }
            } else {
                callback.onFailed(GuardianUtil.getResponseError(response));
            }
        } else {
            callback.onFailed(GuardianUtil.getResponseError(response));
        }
    }

    /**
     * Builds a new DeviceUuidFactory from mContext on each call; me, the registration methods and
     * every other deviceId field use this value.
     */
    public String getUUID() {
        return new DeviceUuidFactory(mContext).getDeviceUuid();
    }
}
