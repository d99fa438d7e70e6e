/*
 * Handles incoming push payloads and push-token registration through one lazily created instance.
 * responsePushMessage reads the numeric "target" entry of a payload map and dispatches to
 * GuardianStore, AuthService or NodeVerificationService. For one target it also answers the server
 * through requestNodeVerify. Network calls build common params from the context stored by init,
 * add the device UUID, enqueue a Retrofit call and pass the reply to resultResponseCallback, which
 * turns it into onSuccess or onFailed. init must run before any network call or getUUID, since
 * both read mContext.
 */
package com.tm.GuardianLibrary.service;

import android.content.Context;

import com.tm.GuardianLibrary.callback.GuardianResponseCallback;
import com.tm.GuardianLibrary.common.DeviceUuidFactory;
import com.tm.GuardianLibrary.common.GuardianUtil;
import com.tm.GuardianLibrary.provider.GuardianNetworkProvider;
import com.tm.GuardianLibrary.response.ErrorResult;
import com.tm.GuardianLibrary.response.NodeVerifyResponse;
import com.tm.GuardianLibrary.response.ResponseInterface;
import com.tm.GuardianLibrary.response.TokenResponse;
import com.tm.GuardianLibrary.store.GuardianStore;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushService {

    /**
     * Holder-class idiom: the JVM creates INSTANCE when getInstance first touches LazyHolder, and
     * class initialization guarantees that creation happens once even under concurrent calls.
     */
    private static class LazyHolder {
        private static final PushService INSTANCE = new PushService();
    }
    public static PushService getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Only init sets this; every request builder and getUUID read it, and it stays null until init
     * is called.
     */
    private Context mContext = null;
    public void init(Context context) {
        mContext = context;
    }


    /**
     * Every failure here is caught and printed, including a non-numeric target that makes parseInt
     * throw, so a bad payload never reaches the caller as an exception.
     */
    public void responsePushMessage(Map<String, String> data) {
        try {

            // A missing key and a null value both return silently, so a payload without a usable
            // target is ignored.
            if (data.containsKey("target") == false) {
                return;
            }

            if (data.get("target") == null) {
                return;
            }

            int target = Integer.parseInt(data.get("target"));

            // Target values other than the four handled ones fall out of the switch with no
            // effect.
            switch(target) {
                case 1000:
                {

                    // Values are stored as given, so a payload lacking channel_key or block_key
                    // stores null for that key.
                    GuardianStore.setChannelKey(data.get("channel_key"));
                    GuardianStore.setBlockKey(data.get("block_key"));


                }
                break;
                case 1002:
                {

                    // On the AuthService singleton, node-verification completion runs first and
                    // login completion second.
                    AuthService.getInstance().pushLoginCompleteVerificationOfNodes();
                    AuthService.getInstance().pushLoginComplete();

                }
                break;
                case 1004:
                {
                    String channelKey = data.get("target_channel_key");
                    String value = data.get("value");

                    // Example: target "1004" with target_channel_key "c1" and value "v1" records
                    // the pair (c1, v1) in NodeVerificationService.
                    NodeVerificationService.getInstance().addVerificationModel(channelKey, value);
                }
                break;
                case 1005:
                {
                    String channelKey = data.get("target_channel_key");
                    String targetUserKey = data.get("target_user_key");
                    String value = data.get("value");

                    // The channel and value are checked against NodeVerificationService, and the
                    // boolean becomes the string YES or NO, sent as the result for
                    // target_user_key.
                    boolean isOk = NodeVerificationService.getInstance().isVerification(channelKey, value);

                    // Both callback methods are empty, so the outcome of this reply is not
                    // reported anywhere.
                    requestNodeVerify(targetUserKey, isOk ? "YES" : "NO", new GuardianResponseCallback<NodeVerifyResponse>() {
                        @Override
                        public void onSuccess(NodeVerifyResponse response) {}

                        @Override
                        public void onFailed(ErrorResult errorResult) {}
                    });

                }
                break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds token and deviceId on top of the common params. The callback fires asynchronously, or
     * at once through onFailed if building or enqueueing the request throws.
     */
    public void registerPushToken(String token, final GuardianResponseCallback<TokenResponse> callback) {
        try {

            Map<String, String> param = GuardianUtil.getCommonParams(mContext);
            param.put("token", token);
            param.put("deviceId", getUUID());

            GuardianNetworkProvider.getInstance().getGuardianApiService().updateToken(param, GuardianUtil.getHeaderHttpPost()).enqueue(new Callback<TokenResponse>() {
                @Override
                public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                    resultResponseCallback(response, callback);
                }

                @Override
                public void onFailure(Call<TokenResponse> call, Throwable t) {
                    callback.onFailed(GuardianUtil.getNetworkError(t));

                    // The call is cancelled only after the network error has been reported to the
                    // caller.
                    call.cancel();
                }
            });


        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    public void deregisterPushToken(final GuardianResponseCallback<TokenResponse> callback) {

    }

    /**
     * Private and used only by the 1005 branch; it posts the verdict for targetUserKey together
     * with this device's id.
     */
    private void requestNodeVerify(String targetUserKey, String result, final GuardianResponseCallback<NodeVerifyResponse> callback) {
        try {

            Map<String, String> param = GuardianUtil.getCommonParams(mContext);
            param.put("deviceId", getUUID());
            param.put("targetUserKey", targetUserKey);
            param.put("result", result);

                GuardianNetworkProvider.getInstance().getGuardianApiService().nodeVerify(param, GuardianUtil.getHeaderHttpPost()).enqueue(new Callback<NodeVerifyResponse>() {
                    @Override
                    public void onResponse(Call<NodeVerifyResponse> call, Response<NodeVerifyResponse> response) {
                        resultResponseCallback(response, callback);
                    }

                    @Override
                    public void onFailure(Call<NodeVerifyResponse> call, Throwable t) {
                        callback.onFailed(GuardianUtil.getNetworkError(t));

                        call.cancel();
                    }
                });


        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }

    }


    /**
     * Only an HTTP success with a non-null body whose rtCode is 0 counts as success. Example: HTTP
     * 200 with rtCode 2013 reaches onFailed through getReturnError(2013), while HTTP 500, or a 200
     * with no body, goes to getResponseError.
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
     * Builds a new DeviceUuidFactory from mContext on each call.
     */
    public String getUUID() {
        return new DeviceUuidFactory(mContext).getDeviceUuid();
    }
}
