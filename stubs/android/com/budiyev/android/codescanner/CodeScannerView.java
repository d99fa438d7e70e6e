/*
 * Stand-in for com.budiyev.android.codescanner.CodeScannerView of the "code-scanner" library
 * (com.budiyev.android:code-scanner), which no Maven registry serves. There is no camera preview:
 * the view draws a dark area with a viewfinder square, and a run shows it a QR image through
 * decodeFrame, which the CodeScanner bound to this view decodes with ZXing.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.Result;

public class CodeScannerView extends FrameLayout {

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Nullable
    private CodeScanner codeScanner;

    public CodeScannerView(@NonNull Context context) {
        this(context, null);
    }

    public CodeScannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeScannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        setWillNotDraw(false);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Set by the CodeScanner created for this view.
     */
    void setCodeScanner(@NonNull CodeScanner scanner) {
        codeScanner = scanner;
    }

    /**
     * Shows the scanner one camera frame. Returns the decoded result, or null when the frame holds
     * no code of the scanner's formats or no scanner is bound to this view.
     */
    @Nullable
    public Result decodeFrame(@NonNull Bitmap frame) {
        return codeScanner == null ? null : codeScanner.decodeFrame(frame);
    }

    /**
     * Same as {@link #decodeFrame(Bitmap)} for ARGB pixels, row by row.
     */
    @Nullable
    public Result decodeFrame(@NonNull int[] pixels, int width, int height) {
        return codeScanner == null ? null : codeScanner.decodeFrame(pixels, width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The viewfinder: a centred square of 60 % of the shorter side.
        float side = Math.min(getWidth(), getHeight()) * 0.6f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        canvas.drawRect(left, top, left + side, top + side, framePaint);
    }
}
