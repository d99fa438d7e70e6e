package com.tm.GuardianLibrary.callback;

import com.tm.GuardianLibrary.response.ErrorResult;

/**
 * Result of one SDK call. Each call ends in exactly one of onSuccess or onFailed, and neither is
 * called with null. No nullability annotations: the app overrides these with both nullable and
 * non-null Kotlin parameter types.
 */
public interface GuardianResponseCallback<T> {
    void onSuccess(T result);

    void onFailed(ErrorResult errorResult);
}
