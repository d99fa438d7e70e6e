/*
 * Stand-in for com.budiyev.android.codescanner.DecodeCallback of the "code-scanner" library
 * (com.budiyev.android:code-scanner), which no Maven registry serves. Only what the app calls.
 */
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

/**
 * Receives the result of a decoded frame.
 */
public interface DecodeCallback {

    void onDecoded(@NonNull Result result);
}
