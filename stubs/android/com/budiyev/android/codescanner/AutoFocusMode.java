/*
 * Stand-in for com.budiyev.android.codescanner.AutoFocusMode of the "code-scanner" library
 * (com.budiyev.android:code-scanner), which no Maven registry serves. Only the mode the app uses.
 * There is no camera here, so the mode is only stored.
 */
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    SAFE
}
