/*
 * Stand-in for com.budiyev.android.codescanner.CodeScanner of the "code-scanner" library
 * (com.budiyev.android:code-scanner), which no Maven registry serves. It opens no camera: the
 * frames come from whoever calls decodeFrame (the device runner shows it a QR image), and each
 * frame is decoded with ZXing's MultiFormatReader. While the preview runs, a decoded frame goes to
 * the DecodeCallback on the calling thread; in ScanMode.SINGLE the preview then stops, as in the
 * library.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class CodeScanner {

    /**
     * Back-facing camera.
     */
    public static final int CAMERA_BACK = -1;

    private int camera = CAMERA_BACK;
    private List<BarcodeFormat> formats = Collections.singletonList(BarcodeFormat.QR_CODE);
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled = false;
    @Nullable
    private DecodeCallback decodeCallback;
    private boolean previewActive = false;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
        // No camera is opened, so the context is not kept.
        view.setCodeScanner(this);
    }

    public int getCamera() {
        return camera;
    }

    public void setCamera(int camera) {
        this.camera = camera;
    }

    @NonNull
    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setFormats(@NonNull List<BarcodeFormat> formats) {
        this.formats = new ArrayList<>(formats);
    }

    @NonNull
    public AutoFocusMode getAutoFocusMode() {
        return autoFocusMode;
    }

    public void setAutoFocusMode(@NonNull AutoFocusMode autoFocusMode) {
        this.autoFocusMode = autoFocusMode;
    }

    @NonNull
    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(@NonNull ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public boolean isAutoFocusEnabled() {
        return autoFocusEnabled;
    }

    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
        this.autoFocusEnabled = autoFocusEnabled;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public void setDecodeCallback(@Nullable DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void releaseResources() {
        previewActive = false;
    }

    /**
     * True between startPreview and releaseResources, until a SINGLE-mode scan has decoded a frame.
     */
    public boolean isPreviewActive() {
        return previewActive;
    }

    /**
     * Decodes one frame. A result is also handed to the DecodeCallback while the preview runs.
     */
    @Nullable
    public Result decodeFrame(@NonNull Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        return decodeFrame(pixels, width, height);
    }

    /**
     * Decodes one frame of ARGB pixels, row by row.
     */
    @Nullable
    public Result decodeFrame(@NonNull int[] pixels, int width, int height) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        Result result;
        try {
            result = reader.decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
                    hints);
        } catch (ReaderException e) {
            return null;
        }
        DecodeCallback callback = decodeCallback;
        if (previewActive && callback != null) {
            if (scanMode == ScanMode.SINGLE) {
                previewActive = false;
            }
            callback.onDecoded(result);
        }
        return result;
    }
}
