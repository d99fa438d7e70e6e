/*
 * Sends the login-request calls to the server through the shared Retrofit service, and turns each
 * answer into one onSuccess or onFailed through resultResponseCallback. Each request starts from
 * getAuthParams (device id, stored client key) and adds the user key and login type when they are
 * known. init must supply the Context first, since the params and getUUID read mContext. startAuth
 * is tracked by mPending, mStartResponse and mNodesVerified, which main-looper posts read and
 * reset, so the server answer and the pushes may arrive in either order. complete and
 * cancelPending clear all three fields before they call back.
 */
package com.tm.GuardianLibrary.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tm.GuardianLibrary.callback.GuardianAuthResponseCallback;
import com.tm.GuardianLibrary.callback.GuardianResponseCallback;
import com.tm.GuardianLibrary.common.DeviceUuidFactory;
import com.tm.GuardianLibrary.common.GuardianUtil;
import com.tm.GuardianLibrary.provider.GuardianNetworkProvider;
import com.tm.GuardianLibrary.response.AuthCancelResponse;
import com.tm.GuardianLibrary.response.AuthCompleteResponse;
import com.tm.GuardianLibrary.response.AuthExistResponse;
import com.tm.GuardianLibrary.response.AuthRequestResponse;
import com.tm.GuardianLibrary.response.AuthResultResponse;
import com.tm.GuardianLibrary.response.AuthStartResponse;
import com.tm.GuardianLibrary.response.ResponseInterface;
import com.tm.GuardianLibrary.store.GuardianStore;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Singleton for the login-request protocol with the server. startAuth stays pending until
 * push 1002 (nodes verified) completes it, or a cancel (own cancelAuth, push 1003) ends it with
 * onProcess(false, "AuthCanceled"). All state changes and callbacks run on the main thread.
 */
public class AuthService {

    /**
     * Step names given to onProcess of the startAuth callback; the first three go with true,
     * AuthCanceled goes with false.
     */
    public static final String PROCESS_CREATE_CHANNEL = "CreateChannel";
    public static final String PROCESS_SELECT_NODES = "SelectNodes";
    public static final String PROCESS_COMPLETE_VERIFICATION_OF_NODES = "CompleteVerificationOfNodes";
    public static final String PROCESS_AUTH_CANCELED = "AuthCanceled";

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily under the JVM's class-initialization guarantee, with no explicit lock.
     */
    private static class LazyHolder {
        private static final AuthService INSTANCE = new AuthService();
    }
    public static AuthService getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Null until init runs; getAuthParams, existAuth and getUUID pass it on, so init must come
     * before any request.
     */
    private Context mContext = null;
    public void init(Context context) {
        mContext = context;
    }

    /**
     * Bound to the main looper. The startAuth state and the push handlers run as posts to it, and
     * the provider delivers Retrofit callbacks there too, so the three pending fields are only
     * touched on one thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Set by the app and sent as loginType by requestAuth, startAuth and completeAuth; while it is
     * null the field is left out.
     */
    private String mLoginType = null;

    /** The startAuth callback still waiting for its end, or null. */
    private GuardianAuthResponseCallback<AuthStartResponse> mPending = null;
    /** The server's answer to startAuth; null until it arrived. */
    private AuthStartResponse mStartResponse = null;
    /** Push 1002 arrived before the answer to startAuth. */
    private boolean mNodesVerified = false;

    public String getLoginType() {
        return mLoginType;
    }

    public void setLoginType(String loginType) {
        mLoginType = loginType;
    }

    /**
     * APP and OTP_VIEW: creates the pending login request of the user for the current client key.
     */
    public void requestAuth(String userKey, final GuardianResponseCallback<AuthRequestResponse> callback) {
        // Exceptions while building the params or the service (the provider reports an invalid
        // base URL as IOException) reach onFailed at once, on the caller's thread.
        try {
            // Stores userKey only when no key is stored yet, so later calls that take no key
            // (startAuth, resultAuth, cancelAuth) still send it.
            rememberUserKey(userKey);

            Map<String, String> param = getAuthParams();
            putIfNotNull(param, "userKey", userKey);
            putIfNotNull(param, "loginType", mLoginType);

            GuardianNetworkProvider.getInstance().getGuardianApiService().requestAuth(param, GuardianUtil.getHeaderHttpPost()).enqueue(new Callback<AuthRequestResponse>() {
                @Override
                public void onResponse(Call<AuthRequestResponse> call, Response<AuthRequestResponse> response) {
                    resultResponseCallback(response, callback);
                }

                @Override
                public void onFailure(Call<AuthRequestResponse> call, Throwable t) {
                    callback.onFailed(GuardianUtil.getNetworkError(t));

                    call.cancel();
                }
            });

        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * QR: binds the website's QR login qrId to the user, which makes it the pending request.
     */
    public void requestQrAuth(String userKey, String qrId, final GuardianResponseCallback<AuthRequestResponse> callback) {
        try {
            rememberUserKey(userKey);

            Map<String, String> param = getAuthParams();
            putIfNotNull(param, "userKey", userKey);
            putIfNotNull(param, "qrId", qrId);

            GuardianNetworkProvider.getInstance().getGuardianApiService().requestQrAuth(param, GuardianUtil.getHeaderHttpPost()).enqueue(new Callback<AuthRequestResponse>() {
                @Override
                public void onResponse(Call<AuthRequestResponse> call, Response<AuthRequestResponse> response) {
                    resultResponseCallback(response, callback);
                }

                @Override
                public void onFailure(Call<AuthRequestResponse> call, Throwable t) {
                    callback.onFailed(GuardianUtil.getNetworkError(t));

                    call.cancel();
                }
            });

        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * Opens the session. The answer gives onProcess CreateChannel and SelectNodes; push 1002 then
     * gives CompleteVerificationOfNodes and onSuccess. Runs on the main thread whatever thread
     * calls it.
     */
    public void startAuth(final GuardianAuthResponseCallback<AuthStartResponse> callback) {
        // Posting puts the reset and the request into the same main-looper queue as the push
        // handlers, so the pending fields are never changed from two threads.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A new startAuth replaces any earlier pending callback without ending it. The
                // earlier callback then gets no further call, because its answer fails the
                // mPending != callback check.
                mPending = callback;
                mStartResponse = null;
                mNodesVerified = false;

                try {
                    Map<String, String> param = getAuthParams();
                    putIfNotNull(param, "userKey", getUserKey());
                    putIfNotNull(param, "loginType", mLoginType);

                    GuardianNetworkProvider.getInstance().getGuardianApiService().startAuth(param, GuardianUtil.getHeaderHttpPost()).enqueue(new Callback<AuthStartResponse>() {
                        @Override
                        public void onResponse(Call<AuthStartResponse> call, Response<AuthStartResponse> response) {
                            // Canceled, or replaced by a newer startAuth, while the call ran.
                            if (mPending != callback) {
                                return;
                            }

                            // Success needs HTTP 2xx, a body and rtCode 0; CreateChannel and
                            // SelectNodes are then reported one after the other.
                            if (response.isSuccessful() && response.body() != null && response.body().getRtCode() == 0) {
                                mStartResponse = response.body();
                                callback.onProcess(true, PROCESS_CREATE_CHANNEL);
                                callback.onProcess(true, PROCESS_SELECT_NODES);

                                // Push 1002 was handled while the call ran and set mNodesVerified.
                                // pushLoginComplete returned early then because mStartResponse was
                                // null, so the answer now sends CompleteVerificationOfNodes and
                                // onSuccess itself.
                                if (mNodesVerified) {
                                    completeVerificationOfNodes();
                                    complete();
                                }
                            } else {
                                // Cleared before the callback, so later pushes find nothing
                                // pending and the failure is reported only once.
                                mPending = null;
                                resultResponseCallback(response, callback);
                            }
                        }

                        @Override
                        public void onFailure(Call<AuthStartResponse> call, Throwable t) {
                            // Only the still-pending call reports a network failure; a replaced or
                            // canceled one stays silent.
                            if (mPending == callback) {
                                mPending = null;
                                callback.onFailed(GuardianUtil.getNetworkError(t));
                            }

                            call.cancel();
                        }
                    });

                } catch (Exception e) {
                    // Since the whole block is posted, this failure is reported on the main
                    // thread.
                    mPending = null;
                    callback.onFailed(GuardianUtil.getExceptionError(e));
                }
            }
        });
    }

    /**
     * Push 1002, first half: the nodes have verified the session.
     */
    public void pushLoginCompleteVerificationOfNodes() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // No startAuth is waiting, so a stray or late push does nothing.
                if (mPending == null) {
                    return;
                }

                if (mStartResponse == null) {
                    // The push overtook the answer to startAuth; the answer finishes the call.
                    mNodesVerified = true;
                    return;
                }

                // Only reports the progress step; onSuccess waits for pushLoginComplete.
                completeVerificationOfNodes();
            }
        });
    }

    /**
     * Push 1002, second half: ends the pending startAuth with onSuccess.
     */
    public void pushLoginComplete() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A push that beats the startAuth answer is dropped here; completion then depends
                // on mNodesVerified, set by the first half.
                if (mPending == null || mStartResponse == null) {
                    return;
                }

                complete();
            }
        });
    }

    /**
     * Push 1003 (the request was canceled, expired or rejected on the server). A push for another
     * client than the current one is ignored.
     */
    public void pushLoginCanceled(final String clientKey) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Skips only on a known mismatch. For example, with "A" stored, a push for "B" is
                // ignored, while a push with a null key, or no stored key at all, cancels.
                if (clientKey != null && GuardianStore.getClientKey() != null && !clientKey.equals(GuardianStore.getClientKey())) {
                    return;
                }

                cancelPending();
            }
        });
    }

    /**
     * Uses an Object map so that isAuth is sent as a boolean. channelKey and blockKey go out as
     * empty strings when none is stored, and userKey and loginType are left out when null.
     */
    public void completeAuth(boolean isAuth, final GuardianResponseCallback<AuthCompleteResponse> callback) {
        try {
            Map<String, Object> param = new HashMap<>();
            param.putAll(getAuthParams());
            param.put("channelKey", GuardianStore.getChannelKey() == null ? "" : GuardianStore.getChannelKey());
            param.put("blockKey", GuardianStore.getBlockKey() == null ? "" : GuardianStore.getBlockKey());
            if (getUserKey() != null) {
                param.put("userKey", getUserKey());
            }
            if (mLoginType != null) {
                param.put("loginType", mLoginType);
            }
            param.put("isAuth", isAuth);

            GuardianNetworkProvider.getInstance().getGuardianApiService().completeAuth(param, GuardianUtil.getHeaderHttpPost()).enqueue(new Callback<AuthCompleteResponse>() {
                @Override
                public void onResponse(Call<AuthCompleteResponse> call, Response<AuthCompleteResponse> response) {
                    resultResponseCallback(response, callback);
                }

                @Override
                public void onFailure(Call<AuthCompleteResponse> call, Throwable t) {
                    callback.onFailed(GuardianUtil.getNetworkError(t));

                    call.cancel();
                }
            });

        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * The login token of the approved session; data must be non-null on success.
     */
    public void resultAuth(final GuardianResponseCallback<AuthResultResponse> callback) {
        try {
            Map<String, String> param = getAuthParams();
            putIfNotNull(param, "userKey", getUserKey());
            putIfNotNull(param, "channelKey", GuardianStore.getChannelKey());

            GuardianNetworkProvider.getInstance().getGuardianApiService().resultAuth(param, GuardianUtil.getHeaderHttpGet()).enqueue(new Callback<AuthResultResponse>() {
                @Override
                public void onResponse(Call<AuthResultResponse> call, Response<AuthResultResponse> response) {
                    // A 2xx answer with rtCode 0 but no token is turned into a failure, since
                    // resultResponseCallback alone would report it as success.
                    if (response.isSuccessful() && response.body() != null && response.body().getRtCode() == 0 && response.body().data == null) {
                        callback.onFailed(GuardianUtil.getResponseError(response));
                        return;
                    }
                    resultResponseCallback(response, callback);
                }

                @Override
                public void onFailure(Call<AuthResultResponse> call, Throwable t) {
                    callback.onFailed(GuardianUtil.getNetworkError(t));

                    call.cancel();
                }
            });

        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * Cancels on the server; whatever it answers, a pending startAuth then ends with
     * onProcess(false, "AuthCanceled") before this callback runs.
     */
    public void cancelAuth(final GuardianResponseCallback<AuthCancelResponse> callback) {
        try {
            Map<String, String> param = getAuthParams();
            putIfNotNull(param, "userKey", getUserKey());
            putIfNotNull(param, "channelKey", GuardianStore.getChannelKey());

            GuardianNetworkProvider.getInstance().getGuardianApiService().cancelAuth(param, GuardianUtil.getHeaderHttpPost()).enqueue(new Callback<AuthCancelResponse>() {
                @Override
                public void onResponse(Call<AuthCancelResponse> call, Response<AuthCancelResponse> response) {
                    // Runs on the main thread as a Retrofit callback, so cancelPending may be
                    // called directly, and AuthCanceled reaches the app before the cancel result.
                    cancelPending();
                    resultResponseCallback(response, callback);
                }

                @Override
                public void onFailure(Call<AuthCancelResponse> call, Throwable t) {
                    cancelPending();
                    callback.onFailed(GuardianUtil.getNetworkError(t));

                    call.cancel();
                }
            });

        } catch (Exception e) {
            // This branch runs on the caller's thread and cancelPending is main-thread only, so
            // the cancel is posted instead of called.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    cancelPending();
                }
            });
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * The user's pending login request, if any.
     */
    public void existAuth(String userKey, final GuardianResponseCallback<AuthExistResponse> callback) {
        try {
            rememberUserKey(userKey);

            // Unlike the other calls, it sends no clientKey: only the common params, deviceId and
            // userKey.
            Map<String, String> param = GuardianUtil.getCommonParams(mContext);
            param.put("deviceId", getUUID());
            putIfNotNull(param, "userKey", userKey);

            GuardianNetworkProvider.getInstance().getGuardianApiService().existAuth(param, GuardianUtil.getHeaderHttpGet()).enqueue(new Callback<AuthExistResponse>() {
                @Override
                public void onResponse(Call<AuthExistResponse> call, Response<AuthExistResponse> response) {
                    resultResponseCallback(response, callback);
                }

                @Override
                public void onFailure(Call<AuthExistResponse> call, Throwable t) {
                    callback.onFailed(GuardianUtil.getNetworkError(t));

                    call.cancel();
                }
            });

        } catch (Exception e) {
            callback.onFailed(GuardianUtil.getExceptionError(e));
        }
    }

    /**
     * Dereferences mPending without a check; both callers have made sure it is non-null.
     */
    private void completeVerificationOfNodes() {
        mPending.onProcess(true, PROCESS_COMPLETE_VERIFICATION_OF_NODES);
    }

    /**
     * Local copies are taken and every field is cleared before onSuccess, so a startAuth or push
     * set off from inside the callback starts from a clean state.
     */
    private void complete() {
        GuardianAuthResponseCallback<AuthStartResponse> callback = mPending;
        AuthStartResponse response = mStartResponse;
        mPending = null;
        mStartResponse = null;
        mNodesVerified = false;

        callback.onSuccess(response);
    }

    /** Main thread only. */
    private void cancelPending() {
        if (mPending == null) {
            return;
        }

        // Same clear-before-callback order as complete. A second cancel finds mPending null and
        // returns, so AuthCanceled fires at most once per startAuth.
        GuardianAuthResponseCallback<AuthStartResponse> callback = mPending;
        mPending = null;
        mStartResponse = null;
        mNodesVerified = false;

        callback.onProcess(false, PROCESS_AUTH_CANCELED);
    }

    /**
     * Common params with deviceId and clientKey; clientKey is sent even when empty, since the
     * server needs the field.
     */
    private Map<String, String> getAuthParams() {
        Map<String, String> param = GuardianUtil.getCommonParams(mContext);
        param.put("deviceId", getUUID());
        param.put("clientKey", GuardianStore.getClientKey() == null ? "" : GuardianStore.getClientKey());
        return param;
    }

    /**
     * Leaves the key out instead of sending a null value.
     */
    private static void putIfNotNull(Map<String, String> param, String key, String value) {
        if (value != null) {
            param.put(key, value);
        }
    }

    /**
     * The user key that me() or an earlier auth call stored; null when none is known, and the
     * server then finds the user by deviceId.
     */
    private String getUserKey() {
        String userKey = GuardianStore.getUserKey();
        // An empty stored key counts as none.
        if (userKey == null || userKey.isEmpty()) {
            return null;
        }
        return userKey;
    }

    private void rememberUserKey(String userKey) {
        // Never overwrites a stored key: a different userKey passed later is sent with that
        // request but is not remembered.
        if (userKey != null && !userKey.isEmpty() && getUserKey() == null) {
            GuardianStore.setUserKey(userKey);
        }
    }

    /**
     * Success means HTTP 2xx, a non-null body and rtCode 0. Any other outcome calls onFailed
     * exactly once.
     */
    private <T extends ResponseInterface> void resultResponseCallback(final Response<T> response, final GuardianResponseCallback<T> callback) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // A nonzero rtCode is mapped by GuardianUtil.getReturnError, while HTTP errors and
                // empty bodies both go to getResponseError.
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
     * Builds a new DeviceUuidFactory on each call from mContext, so it also depends on init having
     * run.
     */
    public String getUUID() {
        return new DeviceUuidFactory(mContext).getDeviceUuid();
    }
}
