/*
 * Stand-in for in.aabhasjindal.otptextview.OtpTextView of the OtpTextView library
 * (in.aabhasjindal:otptextview), which no Maven registry serves. A FrameLayout holding one
 * numeric EditText limited to the code length instead of the library's row of boxes. It reads no
 * XML attributes; the length is the app's OTP length of 6 digits.
 */
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OtpTextView extends FrameLayout {

    private static final int LENGTH = 6;

    private final EditText otpChildEditText;
    @Nullable
    private OTPListener otpListener;

    public OtpTextView(@NonNull Context context) {
        this(context, null);
    }

    public OtpTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtpTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        otpChildEditText = new EditText(context);
        otpChildEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        otpChildEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        otpChildEditText.setGravity(Gravity.CENTER);
        otpChildEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        otpChildEditText.setLetterSpacing(0.5f);
        otpChildEditText.setHint("------");
        otpChildEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                OTPListener listener = otpListener;
                if (listener == null) {
                    return;
                }
                listener.onInteractionListener();
                if (s.length() == LENGTH) {
                    listener.onOTPComplete(s.toString());
                }
            }
        });
        addView(otpChildEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    public void setOtpListener(@Nullable OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    public void requestFocusOTP() {
        otpChildEditText.requestFocus();
    }

    /**
     * Replaces the entered code; a full-length code reaches onOTPComplete as if typed.
     */
    public void setOTP(@NonNull CharSequence otp) {
        otpChildEditText.setText(otp);
    }

    @NonNull
    public String getOTP() {
        return otpChildEditText.getText().toString();
    }
}
