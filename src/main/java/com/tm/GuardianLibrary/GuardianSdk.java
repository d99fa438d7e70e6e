package com.tm.GuardianLibrary;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.tm.GuardianLibrary.biometric.BiometricService;
import com.tm.GuardianLibrary.callback.GuardianAuthResponseCallback;
import com.tm.GuardianLibrary.callback.GuardianResponseCallback;
import com.tm.GuardianLibrary.response.AuthBiometricResponse;
import com.tm.GuardianLibrary.response.AuthCancelResponse;
import com.tm.GuardianLibrary.response.AuthCompleteResponse;
import com.tm.GuardianLibrary.response.AuthExistResponse;
import com.tm.GuardianLibrary.response.AuthRequestResponse;
import com.tm.GuardianLibrary.response.AuthResultResponse;
import com.tm.GuardianLibrary.response.AuthStartResponse;
import com.tm.GuardianLibrary.response.MeResponse;
import com.tm.GuardianLibrary.response.ReRegisterClientUserResponse;
import com.tm.GuardianLibrary.response.RegisterClientUserResponse;
import com.tm.GuardianLibrary.response.TokenResponse;
import com.tm.GuardianLibrary.service.AuthService;
import com.tm.GuardianLibrary.service.PushService;
import com.tm.GuardianLibrary.service.TranslationService;
import com.tm.GuardianLibrary.service.UserService;
import com.tm.GuardianLibrary.store.GuardianStore;

import java.util.Map;

/**
 * Entry point of the SDK for the app. init must run first, from Application.onCreate, because
 * every service reads the application Context (also when FCM starts the process in the
 * background).
 */
public class GuardianSdk {

    /**
     * Push target of a canceled, expired or rejected login request (the app's PushTypes.CANCELED).
     */
    private static final String PUSH_TARGET_CANCELED = "1003";

    private static class LazyHolder {
        private static final GuardianSdk INSTANCE = new GuardianSdk();
    }
    public static GuardianSdk getInstance() {
        return LazyHolder.INSTANCE;
    }

    public void init(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;

        TranslationService.getInstance().init(appContext);
        UserService.getInstance().init(appContext);
        PushService.getInstance().init(appContext);
        AuthService.getInstance().init(appContext);
        BiometricService.getInstance().init(appContext);
    }

    /** One of the app's LoginTypes names: NORMAL, APP, QR, OTP_VIEW, OTP. */
    public String getLoginType() {
        return AuthService.getInstance().getLoginType();
    }

    public void setLoginType(String loginType) {
        AuthService.getInstance().setLoginType(loginType);
    }

    public String getClientKey() {
        return GuardianStore.getClientKey();
    }

    public void setClientKey(String clientKey) {
        GuardianStore.setClientKey(clientKey);
    }

    /** The user registered with this device; see UserService.me. */
    public void me(GuardianResponseCallback<MeResponse> callback) {
        UserService.getInstance().me(callback);
    }

    public void requestAuth(String userKey, GuardianResponseCallback<AuthRequestResponse> callback) {
        AuthService.getInstance().requestAuth(userKey, callback);
    }

    public void requestQrAuth(String userKey, String qrId, GuardianResponseCallback<AuthRequestResponse> callback) {
        AuthService.getInstance().requestQrAuth(userKey, qrId, callback);
    }

    public void startAuth(GuardianAuthResponseCallback<AuthStartResponse> callback) {
        AuthService.getInstance().startAuth(callback);
    }

    public void completeAuth(boolean isAuth, GuardianResponseCallback<AuthCompleteResponse> callback) {
        AuthService.getInstance().completeAuth(isAuth, callback);
    }

    public void resultAuth(GuardianResponseCallback<AuthResultResponse> callback) {
        AuthService.getInstance().resultAuth(callback);
    }

    public void cancelAuth(GuardianResponseCallback<AuthCancelResponse> callback) {
        AuthService.getInstance().cancelAuth(callback);
    }

    public void existAuth(String userKey, GuardianResponseCallback<AuthExistResponse> callback) {
        AuthService.getInstance().existAuth(userKey, callback);
    }

    public void registerBiometric(FragmentActivity activity, GuardianResponseCallback<AuthBiometricResponse> callback) {
        BiometricService.getInstance().registerBiometric(activity, callback);
    }

    public void authenticateBiometric(FragmentActivity activity, GuardianResponseCallback<AuthBiometricResponse> callback) {
        BiometricService.getInstance().authenticateBiometric(activity, callback);
    }

    public void authDeviceCredential(FragmentActivity activity, GuardianResponseCallback<AuthBiometricResponse> callback) {
        BiometricService.getInstance().authDeviceCredential(activity, callback);
    }

    public void resetBiometricChange(FragmentActivity activity, GuardianResponseCallback<AuthBiometricResponse> callback) {
        BiometricService.getInstance().resetBiometricChange(activity, callback);
    }

    public void hasNewBiometricEnrolled(GuardianResponseCallback<AuthBiometricResponse> callback) {
        BiometricService.getInstance().hasNewBiometricEnrolled(callback);
    }

    public void registerUser(Map<String, Object> param, GuardianResponseCallback<RegisterClientUserResponse> callback) {
        UserService.getInstance().registerUser(param, callback);
    }

    public void reRegisterClientUser(Map<String, Object> param, GuardianResponseCallback<ReRegisterClientUserResponse> callback) {
        UserService.getInstance().reRegisterClientUser(param, callback);
    }

    public void registerPushToken(String token, GuardianResponseCallback<TokenResponse> callback) {
        PushService.getInstance().registerPushToken(token, callback);
    }

    /**
     * Every FCM data map. PushService handles the protocol targets; a canceled request (1003) also
     * ends a waiting startAuth.
     */
    public void responsePushMessage(Map<String, String> data) {
        PushService.getInstance().responsePushMessage(data);

        if (data != null && PUSH_TARGET_CANCELED.equals(data.get("target"))) {
            AuthService.getInstance().pushLoginCanceled(data.get("client_key"));
        }
    }
}
