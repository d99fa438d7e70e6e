// Stand-in for Google Play services' part in push delivery (FCM), which cannot be reached here:
// takes the pushes that the stand-in server queued for this device and hands each to the app's
// FirebaseMessagingService, and hands it a new push token.
package standin.device;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public final class PushDelivery {

    private PushDelivery() {
    }

    /** The stand-in server's root, from the base URL setting that the app reads. */
    public static String serverRoot() {
        return System.getProperty("guardian.baseUrl").replaceFirst("api/v3/?$", "");
    }

    /** Delivers every push queued for {@code deviceId}, oldest first; returns how many. */
    public static int deliver(String deviceId, FirebaseMessagingService service) throws IOException {
        URL url = new URL(serverRoot() + "standin/pushes?deviceId=" + URLEncoder.encode(deviceId, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        List<Map<String, String>> pushes;
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            Map<String, Object> envelope = new Gson().fromJson(reader, new TypeToken<Map<String, Object>>() { }.getType());
            pushes = new Gson().fromJson(new Gson().toJson(envelope.get("data")), new TypeToken<List<Map<String, String>>>() { }.getType());
        } finally {
            connection.disconnect();
        }
        if (pushes == null) {
            return 0;
        }
        for (Map<String, String> data : pushes) {
            service.onMessageReceived(new RemoteMessage.Builder(deviceId).setData(data).build());
        }
        return pushes.size();
    }

    /** Google Play services hands the app a new registration token. */
    public static void newToken(FirebaseMessagingService service, String token) {
        service.onNewToken(token);
    }
}
