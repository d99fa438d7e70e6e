package com.tm.GuardianLibrary.callback;

/**
 * Callback of startAuth. onProcess may be called several times before the final onSuccess or
 * onFailed; its status is one of "CreateChannel", "SelectNodes", "CompleteVerificationOfNodes" or
 * "AuthCanceled" (the last one ends the call, with result false).
 */
public interface GuardianAuthResponseCallback<T> extends GuardianResponseCallback<T> {
    void onProcess(boolean result, String status);
}
