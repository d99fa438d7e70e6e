/*
 * Stand-in for in.aabhasjindal.otptextview.OTPListener of the OtpTextView library
 * (in.aabhasjindal:otptextview), which no Maven registry serves. Only what the app calls.
 */
package in.aabhasjindal.otptextview;

public interface OTPListener {

    /**
     * Called after every change of the entered code.
     */
    void onInteractionListener();

    /**
     * Called once every box is filled, with the whole code.
     */
    void onOTPComplete(String otp);
}
