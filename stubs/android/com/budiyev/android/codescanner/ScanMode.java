/*
 * Stand-in for com.budiyev.android.codescanner.ScanMode of the "code-scanner" library
 * (com.budiyev.android:code-scanner), which no Maven registry serves. Only the mode the app uses.
 */
package com.budiyev.android.codescanner;

/**
 * What the scanner does after a frame was decoded.
 */
public enum ScanMode {
    /**
     * The preview stops after the first decoded frame, so the callback fires once per preview.
     */
    SINGLE
}
