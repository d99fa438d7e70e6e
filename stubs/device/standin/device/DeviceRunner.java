// Stand-in for the phone: the host-side runner that starts the real app from its manifest under
// Robolectric, against the stand-in server, and does what the device and its user do (taps and
// typing, runtime permissions, biometric prompts, camera frames, push delivery), then writes a
// screenshot of the screen and the screen's name to target/run/.
//
//   mvn -B test -Dtest=DeviceRunner -Dsurefire.failIfNoSpecifiedTests=false -Drun="step; step; ..."
//
// Steps: tap ID | type ID TEXT | type-code ID EMAIL-OR-PHONE | back | relaunch | wait SECONDS | push
//        | token TOKEN | site-login USERKEY CLIENTKEY [otp] | qr CLIENTKEY | qr-text TEXT | biometric ok|fail
//        | enroll | server-stop | shot NAME
package standin.device;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tm.GuardianLibrary.common.DeviceUuidFactory;
import com.tm.bsa.clients.presentation.fcm.AuthFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import in.aabhasjindal.otptextview.OtpTextView;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric as a phone and its user would: run() starts the server on the
 * standin.port port, installs the key store provider, launches the manifest's launcher activity,
 * then runs each semicolon-separated step of the run property, idling two seconds after each, and
 * ends with a shot named screen. Steps find views by id name in the top window, a showing dialog
 * before the activity, and each shot writes a PNG and the screen name to the output folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class DeviceRunner {

    private final File out = new File(System.getProperty("run.out", "target/run"));
    private StandInServer server;
    private Activity activity;
    private Class<? extends Activity> main;
    private Intent launcher;

    @Test
    public void run() throws Exception {
        out.mkdirs();
        server = StandInServer.start(Integer.parseInt(System.getProperty("standin.port")));
        AndroidKeyStoreProvider.install();
        Application app = RuntimeEnvironment.getApplication();
        // All four permissions are granted before launch, so the app never meets a runtime
        // permission dialog as on a phone.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.CAMERA,
                android.Manifest.permission.POST_NOTIFICATIONS);
        ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        ShadowKeyguardManager keyguard = shadowOf(app.getSystemService(android.app.KeyguardManager.class));
        keyguard.setIsDeviceSecure(true);
        keyguard.setIsKeyguardSecure(true);

        launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        main = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(main, launcher).setup().get();
        pass(3);

        String run = System.getProperty("run", "");
        for (String step : run.split(";")) {
            step = step.trim();
            if (!step.isEmpty()) {
                System.out.println("step: " + step);
                step(step.split("\\s+", 3));
                pass(2);
            }
        }
        shot("screen");
        System.out.println("screen: " + screenName());
        try {
            server.stop();
        } catch (RuntimeException ignored) {
            // already stopped by a step
        }
    }

    private void step(String[] s) throws Exception {
        switch (s[0]) {
            case "tap":
                view(s[1]).performClick();
                break;
            case "type":
                View field = view(s[1]);
                if (field instanceof OtpTextView) {
                    ((OtpTextView) field).setOTP(s[2]);
                } else {
                    ((EditText) field).setText(s[2]);
                }
                break;
            case "type-code":
                // the user reads the code that the stand-in "sent" there and types it
                String mail = new String(new URL(PushDelivery.serverRoot() + "standin/outbox?to=" + s[2]).openStream().readAllBytes(), StandardCharsets.UTF_8);
                // The greedy leading .* makes this take the last "code" field of the outbox reply;
                // with no such field the whole reply is typed.
                step(new String[] {"type", s[1], mail.replaceAll("(?s).*\"code\"\\s*:\\s*\"([^\"]*)\".*", "$1")});
                break;
            case "relaunch":
                activity.finish();
                activity = Robolectric.buildActivity(main, launcher).setup().get();
                break;
            case "back":
                activity.onBackPressed();
                break;
            case "wait":
                pass(Double.parseDouble(s[1]));
                break;
            case "push":
                PushDelivery.deliver(deviceId(), messaging());
                break;
            case "token":
                PushDelivery.newToken(messaging(), s[1]);
                break;
            case "site-login":
                String[] args = s[2].split("\\s+");
                post("standin/login-request", "{\"userKey\":\"" + s[1] + "\",\"clientKey\":\"" + args[0]
                        + "\",\"otp\":" + (args.length > 1 && args[1].equals("otp")) + "}");
                break;
            case "qr":
                String answer = post("standin/qr", "{\"clientKey\":\"" + s[1] + "\"}");
                showQr(answer.replaceAll("(?s).*\"qrText\"\\s*:\\s*\"([^\"]*)\".*", "$1"));
                break;
            case "qr-text":
                showQr(s.length > 2 ? s[1] + " " + s[2] : s[1]);
                break;
            case "biometric":
                if (s[1].equals("ok")) {
                    // No sensor is involved: the prompt's current session ends at once with
                    // success, or else always with a lockout error.
                    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                } else {
                    ShadowBiometricPrompt.authenticateCurrentSessionWithError(
                            BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "refused");
                }
                break;
            case "enroll":
                AndroidKeyStoreProvider.enrollNewBiometric();
                break;
            case "server-stop":
                server.stop();
                break;
            case "shot":
                shot(s[1]);
                break;
            default:
                throw new IllegalArgumentException("unknown step " + s[0]);
        }
    }

    /** Lets the main looper and the network run for a while, as time passes on a phone. */
    private void pass(double seconds) throws InterruptedException {
        // Time runs on the wall clock while the main looper idles every 20 ms; even zero seconds
        // idles it once.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private String deviceId() {
        return new DeviceUuidFactory(RuntimeEnvironment.getApplication()).getDeviceUuid();
    }

    private AuthFirebaseMessagingService messaging() {
        return Robolectric.buildService(AuthFirebaseMessagingService.class).create().get();
    }

    private String post(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(PushDelivery.serverRoot() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream body = connection.getOutputStream()) {
            body.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Holds a QR image of {@code text} in front of the camera. */
    private void showQr(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        int[] pixels = new int[300 * 300];
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                pixels[y * 300 + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        // Instead of camera frames, one 300 by 300 black-and-white frame goes to the first
        // CodeScannerView in the top window, and its result is dropped.
        find(CodeScannerView.class, top()).decodeFrame(pixels, 300, 300);
    }

    /** The view with this id name in the top window (a dialog, or else the activity). */
    private View view(String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = top().findViewById(id);
        if (view == null) {
            throw new IllegalStateException("no view " + idName + " on " + screenName());
        }
        return view;
    }

    private View top() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static <T extends View> T find(Class<T> type, View root) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(type, group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String screenName() {
        NavHostFragment host = null;
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                host = (NavHostFragment) fragment;
            }
        }
        if (host == null) {
            return activity.getClass().getSimpleName();
        }
        NavDestination destination = host.getNavController().getCurrentDestination();
        String name = destination == null ? "none" : activity.getResources().getResourceEntryName(destination.getId());
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isVisible() && !name.contains(fragment.getClass().getSimpleName())) {
                name += " + " + fragment.getClass().getSimpleName();
            }
        }
        return name;
    }

    private void shot(String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        View dialog = top();
        if (dialog != screen) {
            canvas.drawColor(0x99000000);
            canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        try (OutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (OutputStreamWriter text = new OutputStreamWriter(new FileOutputStream(new File(out, name + ".txt")), StandardCharsets.UTF_8)) {
            text.write(screenName() + "\n");
        }
    }
}
