// Stand-in for the maker's server (Guardian API v3), which cannot be had: serves the app's GuardianApi and the SDK's GuardianApiService endpoints from memory (the README says how to start it).
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One HTTP server on 127.0.0.1. Every answer is HTTP 200 with the envelope {rtCode, rtMsg, data}
 * (the app's suspend Retrofit calls throw on any other status, and most callers do not catch), except
 * an unknown path (404). All state is in memory and guarded by this object's monitor.
 */
public final class StandInServer {

    // Codes the app and SDK compare against (app: Constants, ViewModels; SDK: GuardianSdk, AuthService).
    static final String PUSH_REQUEST = "1001";
    static final String PUSH_CANCELED = "1003";
    static final String OTP_EMAIL = "CMMDUP001";
    static final String OTP_SMS = "CMMDUP002";
    static final String AGREEMENT_TERMS = "TERMS";
    static final String AGREEMENT_PRIVACY = "PRIVACY";
    static final String HISTORY_SUCCESS = "SUCCESS";
    static final String HISTORY_FAIL = "FAIL";
    static final String HISTORY_CANCEL = "CANCEL";
    static final String HISTORY_TIMEOUT = "TIMEOUT";
    static final String VERIFY_ACCOUNT = "ACCOUNT";
    static final String VERIFY_NONE = ""; // sent as null: SiteLinkListFragment asks for an account when verifyType is not empty

    static final int OK = 0;
    static final int USER_NOT_FOUND = 2001;
    static final int DEVICE_NOT_REGISTERED = 2002;
    static final int BAD_TOKEN = 2003;
    static final int WRONG_CODE = 2004;
    static final int CODE_EXPIRED = 2005;
    static final int BAD_DISPOSE_TOKEN = 2006;
    static final int SITE_ACCOUNT_MISMATCH = 2007;
    static final int BAD_SITE_TOKEN = 2008;
    static final int USER_KEY_TAKEN = 2009;
    static final int USER_INFO_MISMATCH = 2010;
    static final int BAD_REQUEST = 2011;
    static final int NOT_FOUND = 2012;
    static final int CONTACT_TAKEN = 2019;
    static final int NO_PENDING_REQUEST = 3001;
    static final int NO_SESSION = 3002;
    static final int NOT_APPROVED = 3003;
    static final int NODE_REJECTED = 3004;
    static final int UNKNOWN_QR = 3005;
    static final int UNKNOWN_CLIENT = 3006;

    static final long OTP_TTL_MS = 30 * 60_000L;      // the app counts down 30 minutes
    static final long LOGIN_OTP_TTL_MS = 60_000L;     // otp/generate code, the app refetches each minute
    static final long REQUEST_TTL_MS = 120_000L;      // a login request left unanswered expires after this (unless the call gives timeoutSeconds)
    static final long NODE_WAIT_MS = 10_000L;         // a node that does not answer in time is left out
    static final long NODE_ALIVE_MS = 30_000L;        // nodes are devices whose pushes were read lately
    static final int MAX_NODES = 3;

    private static final String API = "/api/v3/";
    private static final String STANDIN = "/standin/";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService executor;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Client> clients = new LinkedHashMap<>();
    private final List<Agreement> agreements = new ArrayList<>();
    private final List<Code> outbox = new ArrayList<>();
    private final Map<String, Dispose> disposeTokens = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, LoginOtp> loginOtps = new HashMap<>();
    private final Map<String, SiteToken> siteTokens = new HashMap<>();
    private final List<Login> logins = new ArrayList<>();
    private int codeSeq = 0;
    private int historySeq = 0;

    // ---------------------------------------------------------------- model

    static final class User {
        String userKey, name, email, phoneNum, secretKey, uptDt, deviceId;
        int authType;
        final Set<String> sites = new LinkedHashSet<>();
        final List<Map<String, Object>> history = new ArrayList<>();
    }

    static final class Device {
        String deviceId, userKey, pushToken;
        long lastPoll;
        final ArrayDeque<Map<String, String>> pushes = new ArrayDeque<>();
    }

    static final class Client {
        String clientKey, clientName, siteUrl, explain, verifyType;
        boolean partner;
        final Map<String, String> accounts = new HashMap<>();
    }

    static final class Agreement {
        int seq;
        String clientKey, clientName, type, lang, title, content, regDt;
    }

    static final class Code {
        int seq;
        String channel, to, code;
        long expires;
        boolean used;
    }

    static final class Dispose {
        String channel, to;
        long expires;
        boolean used;
    }

    static final class Session {
        String userKey, deviceId;
    }

    static final class LoginOtp {
        String userKey;
        long expires;
    }

    static final class SiteToken {
        String clientKey;
        boolean used;
    }

    /** A login request and, once started, its session (channel). */
    static final class Login {
        String id, kind, userKey, clientKey, clientName, siteUrl, loginType, deviceId;
        String channelKey, blockKey, token;
        boolean otp, nodesDone;
        String state = "pending"; // waiting (QR not bound), pending, started, approved, rejected, canceled, expired
        long expires, nodeDeadline;
        final Map<String, String> nodes = new LinkedHashMap<>();   // node deviceId -> value
        final Map<String, String> answers = new HashMap<>();       // node deviceId -> YES/NO

        boolean open() {
            return state.equals("waiting") || state.equals("pending") || state.equals("started");
        }
    }

    /** One parsed request. */
    static final class Req {
        String method, path, authorization;
        List<String> seg;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();

        String str(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return query.get(key);
        }

        String str(String key, String fallback) {
            String v = str(key);
            return v == null ? fallback : v;
        }

        boolean bool(String key) {
            String v = str(key);
            return v != null && (v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("YES"));
        }

        int integer(String key, int fallback) {
            String v = str(key);
            if (v == null || v.isEmpty()) return fallback;
            return (int) Double.parseDouble(v);
        }
    }

    /** Response: HTTP status and JSON body. */
    static final class Resp {
        final int status;
        final Map<String, Object> body = new LinkedHashMap<>();

        Resp(int status, int rtCode, String rtMsg, Object data) {
            this.status = status;
            body.put("rtCode", rtCode);
            body.put("rtMsg", rtMsg);
            body.put("data", data);
        }
    }

    static Resp ok(Object data) {
        return new Resp(200, OK, "SUCCESS", data);
    }

    static Resp err(int rtCode, String rtMsg) {
        return new Resp(200, rtCode, rtMsg, null);
    }

    // ---------------------------------------------------------------- life cycle

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(8);
        http.setExecutor(executor);
        seed();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StandInServer server = start(port);
        System.out.println("stand-in server on http://127.0.0.1:" + server.port() + API);
    }

    // ---------------------------------------------------------------- seed data

    private void seed() {
        // The app sends these placeholders as client keys; both name the app's own client.
        addClient("YOUR_CLIENT_KEY", "Guardian", "https://guardian.example", "Guardian app", VERIFY_NONE, false);
        addClient("YOUR_ACCESS_TOKEN", "Guardian", "https://guardian.example", "Guardian app", VERIFY_NONE, false);
        addClient("demo-shop", "Demo Shop", "https://shop.example", "Online shopping mall", VERIFY_ACCOUNT, true)
                .accounts.put("shopper", "shop-pass-1");
        addClient("demo-bank", "Demo Bank", "https://bank.example", "Internet banking", VERIFY_ACCOUNT, true)
                .accounts.put("banker", "bank-pass-1");
        addClient("demo-news", "Daily News", "https://news.example", "News portal, no account needed", VERIFY_NONE, true);
        for (String key : Arrays.asList("YOUR_ACCESS_TOKEN", "YOUR_CLIENT_KEY")) {
            addAgreement(key, AGREEMENT_TERMS, "en", "Terms of Service",
                    "<h3>Terms of Service</h3><p>These terms govern your use of the Guardian authentication app.</p>"
                            + "<p>1. The app replaces passwords with a login request approved on this device.</p>"
                            + "<p>2. You keep your device and its screen lock safe.</p>");
            addAgreement(key, AGREEMENT_PRIVACY, "en", "Privacy Policy",
                    "<h3>Privacy Policy</h3><p>We keep your user id, name, e-mail address, phone number and a"
                            + " device identifier to deliver login requests to this device.</p>");
            addAgreement(key, AGREEMENT_TERMS, "ko", "서비스 이용약관",
                    "<h3>서비스 이용약관</h3><p>이 약관은 Guardian 인증 앱의 이용에 적용됩니다.</p>");
            addAgreement(key, AGREEMENT_PRIVACY, "ko", "개인정보 처리방침",
                    "<h3>개인정보 처리방침</h3><p>로그인 요청을 이 기기로 전달하기 위해 아이디, 이름, 이메일, 전화번호와"
                            + " 기기 식별자를 보관합니다.</p>");
        }
    }

    private Client addClient(String key, String name, String url, String explain, String verifyType, boolean partner) {
        Client c = new Client();
        c.clientKey = key;
        c.clientName = name;
        c.siteUrl = url;
        c.explain = explain;
        c.verifyType = verifyType;
        c.partner = partner;
        clients.put(key, c);
        return c;
    }

    private void addAgreement(String clientKey, String type, String lang, String title, String content) {
        Agreement a = new Agreement();
        a.seq = agreements.size() + 1;
        a.clientKey = clientKey;
        a.clientName = clients.get(clientKey).clientName;
        a.type = type;
        a.lang = lang;
        a.title = title;
        a.content = content;
        a.regDt = "2024-01-01 00:00:00";
        agreements.add(a);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req r = parse(ex);
            synchronized (this) {
                sweep();
                resp = route(r);
            }
        } catch (NumberFormatException | IllegalStateException | com.google.gson.JsonParseException e) {
            resp = err(BAD_REQUEST, "bad request: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            resp = new Resp(500, 500, "server error: " + e, null);
        }
        byte[] out = gson.toJson(resp.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(resp.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.path = ex.getRequestURI().getPath();
        r.authorization = ex.getRequestHeaders().getFirst("Authorization");
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                r.query.put(k, v);
            }
        }
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                r.body = JsonParser.parseString(text).getAsJsonObject();
            }
        }
        return r;
    }

    private Resp route(Req r) {
        String rest;
        boolean standin;
        if (r.path.startsWith(API)) {
            rest = r.path.substring(API.length());
            standin = false;
        } else if (r.path.startsWith(STANDIN)) {
            rest = r.path.substring(STANDIN.length());
            standin = true;
        } else {
            return new Resp(404, 404, "not found: " + r.path, null);
        }
        List<String> s = new ArrayList<>();
        for (String part : rest.split("/")) if (!part.isEmpty()) s.add(part);
        r.seg = s;
        String key = r.method + " " + String.join("/", s);
        Resp resp = standin ? routeStandin(r, key) : routeApi(r, key);
        return resp != null ? resp : new Resp(404, 404, "not found: " + r.method + " " + r.path, null);
    }

    private Resp routeApi(Req r, String key) {
        switch (key) {
            // registration (app)
            case "GET idcheck": return idCheck(r);
            case "GET users/common/duplicate-check": return duplicateCheck(r);
            case "POST mail": return sendCode(r, OTP_EMAIL, r.str("email"));
            case "POST sms": return sendCode(r, OTP_SMS, r.str("phoneNum"));
            case "POST users/send-otp": return sendOtpToUser(r);
            case "POST mail/verify": return verifyCode(r, OTP_EMAIL, r.str("email"));
            case "POST sms/verify": return verifyCode(r, OTP_SMS, r.str("phoneNum"));
            // registration (SDK)
            case "GET me": return me(r);
            case "POST users":
            case "POST users/client": return registerUser(r);
            case "POST push/token": return pushToken(r);
            case "POST nodes/verify": return nodeVerify(r);
            // user (app, token)
            case "PUT me": return updateAuthType(r);
            case "GET me/history": return history(r);
            case "POST otp/generate": return otpGenerate(r);
            case "GET app/interlock/clients": return siteList(r, null);
            case "GET app/link/search/clients": return siteList(r, r.str("clientName", ""));
            case "POST users/link/verify": return siteVerify(r);
            case "POST me/sites": return linkSite(r);
            // login protocol (SDK)
            case "POST auth/request": return authRequest(r);
            case "POST auth/qr": return authQr(r);
            case "POST auth/start": return authStart(r);
            case "POST auth/complete": return authComplete(r);
            case "GET auth/result": return authResult(r);
            case "POST auth/cancel": return authCancel(r);
            case "GET auth/exist": return authExist(r);
            default: break;
        }
        List<String> s = r.seg;
        if (r.method.equals("GET") && s.size() == 3 && s.get(0).equals("clients") && s.get(2).equals("agreements")) {
            return agreementList(r, s.get(1));
        }
        if (r.method.equals("GET") && s.size() == 4 && s.get(0).equals("clients") && s.get(2).equals("agreements")) {
            return agreementDetail(s.get(1), Integer.parseInt(s.get(3)));
        }
        if (s.size() == 3 && s.get(0).equals("users") && s.get(2).equals("device")) {
            if (r.method.equals("DELETE")) return unregisterDevice(r, s.get(1));
            if (r.method.equals("PUT")) return reRegisterDevice(r, s.get(1));
        }
        if (r.method.equals("DELETE") && s.size() == 2 && s.get(0).equals("otp")) return otpCancel(r, s.get(1));
        if (r.method.equals("DELETE") && s.size() == 3 && s.get(0).equals("me") && s.get(1).equals("sites")) {
            return unlinkSite(r, s.get(2));
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private long now() {
        return System.currentTimeMillis();
    }

    private String date() {
        return LocalDateTime.now().format(DATE);
    }

    private String randomToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private String sixDigits() {
        return String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
    }

    /** A new Base32 (RFC 4648, no padding) secret of 20 random bytes: 32 characters. */
    private String base32Secret() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        StringBuilder sb = new StringBuilder();
        int buffer = 0, bits = 0;
        for (byte b : bytes) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                sb.append(alphabet.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        return sb.toString();
    }

    /** E-mail addresses compare trimmed and lower-case, phone numbers by their digits. */
    static String normalize(String contact) {
        if (contact == null) return "";
        String t = contact.trim();
        return t.contains("@") ? t.toLowerCase(Locale.ROOT) : t.replaceAll("\\D", "");
    }

    private Device device(String deviceId) {
        return devices.computeIfAbsent(deviceId, id -> {
            Device d = new Device();
            d.deviceId = id;
            return d;
        });
    }

    private void push(String deviceId, String target, String... keyValues) {
        if (deviceId == null) return;
        Map<String, String> data = new LinkedHashMap<>();
        data.put("target", target);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) data.put(keyValues[i], keyValues[i + 1]);
        }
        device(deviceId).pushes.add(data);
    }

    /** The user that the Authorization header's token names, or null. */
    private User tokenUser(Req r) {
        String token = r.authorization == null ? "" : r.authorization.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        Session s = sessions.get(token);
        if (s == null) return null;
        User u = users.get(s.userKey);
        // A token lives as long as the device it was issued to stays the user's device.
        return u != null && s.deviceId != null && s.deviceId.equals(u.deviceId) ? u : null;
    }

    /** The user named by userKey, else the user of the registered device deviceId. */
    private User sdkUser(Req r) {
        String userKey = r.str("userKey");
        if (userKey != null && !userKey.isEmpty()) return users.get(userKey);
        Device d = devices.get(r.str("deviceId", ""));
        return d == null || d.userKey == null ? null : users.get(d.userKey);
    }

    private void bindDevice(User u, String deviceId, String pushToken) {
        if (u.deviceId != null && devices.containsKey(u.deviceId)) devices.get(u.deviceId).userKey = null;
        if (deviceId == null || deviceId.isEmpty()) {
            u.deviceId = null;
            return;
        }
        Device d = device(deviceId);
        if (d.userKey != null && !d.userKey.equals(u.userKey) && users.containsKey(d.userKey)) {
            users.get(d.userKey).deviceId = null;
        }
        d.userKey = u.userKey;
        if (pushToken != null && !pushToken.isEmpty()) d.pushToken = pushToken;
        u.deviceId = deviceId;
    }

    private Map<String, Object> userData(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userKey", u.userKey);
        m.put("name", u.name);
        m.put("email", u.email);
        m.put("phoneNum", u.phoneNum);
        m.put("authType", u.authType);
        m.put("uptDt", u.uptDt);
        return m;
    }

    // ---------------------------------------------------------------- registration

    private Resp idCheck(Req r) {
        String userKey = r.str("userKey", "").trim();
        if (userKey.isEmpty()) return err(BAD_REQUEST, "userKey missing");
        return users.containsKey(userKey) ? err(USER_KEY_TAKEN, "user id already in use") : ok(null);
    }

    private boolean contactTaken(String verifyType, String data) {
        String n = normalize(data);
        if (n.isEmpty()) return false;
        for (User u : users.values()) {
            String mine = OTP_SMS.equals(verifyType) ? u.phoneNum : u.email;
            if (n.equals(normalize(mine))) return true;
        }
        return false;
    }

    private Resp duplicateCheck(Req r) {
        String type = r.str("verifyType", "");
        String data = r.str("verifyData", r.str("verityData", "")); // the SDK spells it verityData
        if (!type.equals(OTP_EMAIL) && !type.equals(OTP_SMS)) return err(BAD_REQUEST, "verifyType must be CMMDUP001 or CMMDUP002");
        if (data.trim().isEmpty()) return err(BAD_REQUEST, "verifyData missing");
        return contactTaken(type, data) ? err(CONTACT_TAKEN, "already registered") : ok(null);
    }

    private Code issueCode(String channel, String to) {
        Code c = new Code();
        c.seq = ++codeSeq;
        c.channel = channel;
        c.to = normalize(to);
        c.code = sixDigits();
        c.expires = now() + OTP_TTL_MS;
        outbox.add(c);
        return c;
    }

    private Resp sendCode(Req r, String channel, String to) {
        if (!clients.containsKey(r.str("clientKey", ""))) return err(UNKNOWN_CLIENT, "unknown client");
        if (to == null || normalize(to).isEmpty()) return err(BAD_REQUEST, "address missing");
        Code c = issueCode(channel, to);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("seq", c.seq);
        data.put("authType", null);
        return ok(data);
    }

    private Resp sendOtpToUser(Req r) {
        if (!clients.containsKey(r.str("clientKey", ""))) return err(UNKNOWN_CLIENT, "unknown client");
        User u = users.get(r.str("userKey", "").trim());
        if (u == null) return err(USER_NOT_FOUND, "user not found");
        String type = r.str("verifyType", "");
        String to = r.str("verifyData", "");
        String mine = OTP_SMS.equals(type) ? u.phoneNum : OTP_EMAIL.equals(type) ? u.email : null;
        if (!u.name.equals(r.str("name", "").trim()) || mine == null || !normalize(mine).equals(normalize(to))) {
            return err(USER_INFO_MISMATCH, "user information does not match");
        }
        Code c = issueCode(type, to);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("seq", c.seq);
        data.put("authType", u.authType);
        return ok(data);
    }

    private Resp verifyCode(Req r, String channel, String to) {
        if (!clients.containsKey(r.str("clientKey", ""))) return err(UNKNOWN_CLIENT, "unknown client");
        int seq = r.integer("seq", -1);
        String authNum = r.str("authNum", "").trim();
        Code c = null;
        for (Code x : outbox) if (x.seq == seq) c = x;
        if (c == null || !c.channel.equals(channel) || !c.to.equals(normalize(to)) || c.used || c.expires < now()) {
            return err(CODE_EXPIRED, "verification code expired or unknown");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (!c.code.equals(authNum)) {
            data.put("result", false);
            data.put("disposeToken", null);
            return new Resp(200, WRONG_CODE, "wrong verification code", data);
        }
        c.used = true;
        Dispose d = new Dispose();
        d.channel = channel;
        d.to = c.to;
        d.expires = now() + OTP_TTL_MS;
        String token = randomToken();
        disposeTokens.put(token, d);
        data.put("result", true);
        data.put("disposeToken", token);
        return ok(data);
    }

    /** Takes a dispose token that verified one of the given addresses; null when it does not. */
    private Dispose takeDispose(String token, String... contacts) {
        Dispose d = token == null ? null : disposeTokens.get(token);
        if (d == null || d.used || d.expires < now()) return null;
        for (String c : contacts) {
            if (c != null && !normalize(c).isEmpty() && normalize(c).equals(d.to)) {
                d.used = true;
                return d;
            }
        }
        return null;
    }

    private Resp me(Req r) {
        Device d = devices.get(r.str("deviceId", ""));
        User u = d == null || d.userKey == null ? null : users.get(d.userKey);
        return u == null ? err(DEVICE_NOT_REGISTERED, "device not registered") : ok(userData(u));
    }

    private Resp registerUser(Req r) {
        String userKey = r.str("userKey", "").trim();
        String deviceId = r.str("deviceId", "");
        if (userKey.isEmpty() || deviceId.isEmpty()) return err(BAD_REQUEST, "userKey and deviceId required");
        if (users.containsKey(userKey)) return err(USER_KEY_TAKEN, "user id already in use");
        String email = r.str("email", "").trim();
        String phone = r.str("phoneNum", "").trim();
        if (contactTaken(OTP_EMAIL, email) || contactTaken(OTP_SMS, phone)) return err(CONTACT_TAKEN, "already registered");
        if (takeDispose(r.str("disposeToken"), email, phone) == null) return err(BAD_DISPOSE_TOKEN, "invalid disposeToken");
        User u = new User();
        u.userKey = userKey;
        u.name = r.str("name", "").trim();
        u.email = email;
        u.phoneNum = phone;
        u.authType = r.integer("authType", 3);
        u.secretKey = base32Secret();
        u.uptDt = date();
        users.put(userKey, u);
        bindDevice(u, deviceId, r.str("token"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userKey", u.userKey);
        data.put("secretKey", u.secretKey);
        return ok(data);
    }

    private Resp reRegisterDevice(Req r, String userKey) {
        User u = users.get(userKey);
        if (u == null) return err(USER_NOT_FOUND, "user not found");
        String deviceId = r.str("deviceId", "");
        if (deviceId.isEmpty()) return err(BAD_REQUEST, "deviceId required");
        if (takeDispose(r.str("disposeToken"), u.email, u.phoneNum) == null) return err(BAD_DISPOSE_TOKEN, "invalid disposeToken");
        u.secretKey = base32Secret();
        u.uptDt = date();
        bindDevice(u, deviceId, r.str("token"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userKey", u.userKey);
        data.put("secretKey", u.secretKey);
        return ok(data);
    }

    private Resp pushToken(Req r) {
        String deviceId = r.str("deviceId", "");
        String token = r.str("token", "");
        if (deviceId.isEmpty() || token.isEmpty()) return err(BAD_REQUEST, "token and deviceId required");
        device(deviceId).pushToken = token;
        return ok(null);
    }

    private Resp agreementList(Req r, String clientKey) {
        if (!clients.containsKey(clientKey)) return err(UNKNOWN_CLIENT, "unknown client");
        String lang = r.str("lang", "");
        boolean known = false;
        for (Agreement a : agreements) known |= a.clientKey.equals(clientKey) && a.lang.equals(lang);
        if (!known) lang = "en";
        List<Map<String, Object>> list = new ArrayList<>();
        for (Agreement a : agreements) {
            if (!a.clientKey.equals(clientKey) || !a.lang.equals(lang)) continue;
            Map<String, Object> m = agreementItem(a);
            m.put("customizable", "N");
            list.add(m);
        }
        return ok(list);
    }

    private Map<String, Object> agreementItem(Agreement a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("seq", a.seq);
        m.put("title", a.title);
        m.put("type", a.type);
        m.put("lang", a.lang);
        m.put("useStatus", "Y");
        m.put("regUserKey", "admin");
        m.put("regDt", a.regDt);
        m.put("clientKey", a.clientKey);
        m.put("clientName", a.clientName);
        return m;
    }

    private Resp agreementDetail(String clientKey, int seq) {
        for (Agreement a : agreements) {
            if (a.seq == seq && a.clientKey.equals(clientKey)) {
                Map<String, Object> m = agreementItem(a);
                m.put("content", a.content);
                m.put("regUserName", "admin");
                m.put("subCltBhv", "N");
                return ok(m);
            }
        }
        return err(NOT_FOUND, "agreement not found");
    }

    // ---------------------------------------------------------------- user (token)

    private Resp updateAuthType(Req r) {
        User u = tokenUser(r);
        if (u == null) return err(BAD_TOKEN, "invalid token");
        u.authType = r.integer("authType", u.authType);
        u.uptDt = date();
        return ok(null);
    }

    private Resp history(Req r) {
        User u = tokenUser(r);
        if (u == null) return err(BAD_TOKEN, "invalid token");
        int page = Math.max(1, r.integer("page", 1));
        int size = Math.max(1, r.integer("size", 10));
        List<Map<String, Object>> newestFirst = new ArrayList<>(u.history);
        java.util.Collections.reverse(newestFirst);
        int from = Math.min((page - 1) * size, newestFirst.size());
        int to = Math.min(from + size, newestFirst.size());
        return ok(new ArrayList<>(newestFirst.subList(from, to)));
    }

    private Resp unregisterDevice(Req r, String userKey) {
        User u = tokenUser(r);
        if (u == null) return err(BAD_TOKEN, "invalid token");
        if (!u.userKey.equals(userKey)) return err(USER_INFO_MISMATCH, "token does not belong to this user");
        bindDevice(u, null, null);
        return ok(null);
    }

    private Resp otpGenerate(Req r) {
        User u = tokenUser(r);
        if (u == null) return err(BAD_TOKEN, "invalid token");
        String code;
        do {
            code = sixDigits();
        } while (loginOtps.containsKey(code));
        LoginOtp o = new LoginOtp();
        o.userKey = u.userKey;
        o.expires = now() + LOGIN_OTP_TTL_MS;
        loginOtps.put(code, o);
        return ok(code);
    }

    private Resp otpCancel(Req r, String code) {
        User u = tokenUser(r);
        if (u == null) return err(BAD_TOKEN, "invalid token");
        LoginOtp o = loginOtps.get(code);
        if (o == null || !o.userKey.equals(u.userKey)) return err(NOT_FOUND, "otp code not found");
        loginOtps.remove(code);
        return ok(null);
    }

    private Resp siteList(Req r, String search) {
        User u = tokenUser(r);
        if (u == null) return err(BAD_TOKEN, "invalid token");
        List<Map<String, Object>> list = new ArrayList<>();
        int seq = 0;
        for (Client c : clients.values()) {
            if (!c.partner) continue;
            seq++;
            if (search != null && !c.clientName.toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT))) continue;
            boolean linked = u.sites.contains(c.clientKey);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("seq", seq);
            m.put("clientKey", c.clientKey);
            m.put("clientName", c.clientName);
            m.put("userStatus", linked ? "LINKED" : "UNLINKED");
            m.put("clientExplain", c.explain);
            m.put("siteUrl", c.siteUrl);
            m.put("interlock", linked);
            m.put("verifyType", c.verifyType.isEmpty() ? null : c.verifyType);
            list.add(m);
        }
        return ok(list);
    }

    private Resp siteVerify(Req r) {
        Client c = clients.get(r.str("clientKey", ""));
        if (c == null || !c.partner) return err(UNKNOWN_CLIENT, "unknown client");
        if (c.verifyType.equals(VERIFY_ACCOUNT)) {
            String pw = c.accounts.get(r.str("id", ""));
            if (pw == null || !pw.equals(r.str("pw", ""))) return err(SITE_ACCOUNT_MISMATCH, "site id or password is wrong");
        }
        String token = randomToken();
        SiteToken t = new SiteToken();
        t.clientKey = c.clientKey;
        siteTokens.put(token, t);
        Resp resp = ok(null);
        resp.body.put("token", token); // the app reads the token at the top level
        return resp;
    }

    private Resp linkSite(Req r) {
        User u = tokenUser(r);
        if (u == null) return err(BAD_TOKEN, "invalid token");
        Client c = clients.get(r.str("clientKey", ""));
        if (c == null || !c.partner) return err(UNKNOWN_CLIENT, "unknown client");
        if (c.verifyType.equals(VERIFY_ACCOUNT)) {
            SiteToken t = siteTokens.get(r.str("siteToken", ""));
            if (t == null || t.used || !t.clientKey.equals(c.clientKey)) return err(BAD_SITE_TOKEN, "site account not verified");
            t.used = true;
        }
        u.sites.add(c.clientKey);
        return ok(true);
    }

    private Resp unlinkSite(Req r, String clientKey) {
        User u = tokenUser(r);
        if (u == null) return err(BAD_TOKEN, "invalid token");
        if (!u.sites.remove(clientKey)) return err(NOT_FOUND, "site not linked");
        return ok(true);
    }

    // ---------------------------------------------------------------- login protocol

    private Login newLogin(String kind, User u, Client c, String clientName, String siteUrl, long ttlMs) {
        Login l = new Login();
        l.id = randomToken().substring(0, 16);
        l.kind = kind;
        l.userKey = u == null ? null : u.userKey;
        l.clientKey = c.clientKey;
        l.clientName = clientName != null && !clientName.isEmpty() ? clientName : c.clientName;
        l.siteUrl = siteUrl != null && !siteUrl.isEmpty() ? siteUrl : c.siteUrl;
        l.expires = now() + ttlMs;
        logins.add(l);
        return l;
    }

    /** The user's newest open request, preferring one for clientKey. */
    private Login openLogin(User u, String clientKey, String... states) {
        List<String> allowed = Arrays.asList(states);
        Login any = null;
        for (int i = logins.size() - 1; i >= 0; i--) {
            Login l = logins.get(i);
            if (!u.userKey.equals(l.userKey) || !allowed.contains(l.state)) continue;
            if (clientKey == null || clientKey.isEmpty() || l.clientKey.equals(clientKey)) return l;
            if (any == null) any = l;
        }
        return any;
    }

    /** The user's session, by channelKey when given. */
    private Login session(User u, String channelKey, String... states) {
        List<String> allowed = Arrays.asList(states);
        for (int i = logins.size() - 1; i >= 0; i--) {
            Login l = logins.get(i);
            if (!u.userKey.equals(l.userKey) || !allowed.contains(l.state) || l.channelKey == null) continue;
            if (channelKey == null || channelKey.isEmpty() || channelKey.equals(l.channelKey)) return l;
        }
        return null;
    }

    /** Ends a request: history entry, and push 1003 unless approved. */
    private void end(Login l, String state) {
        l.state = state;
        User u = l.userKey == null ? null : users.get(l.userKey);
        if (u == null) return;
        String status = state.equals("approved") ? HISTORY_SUCCESS : state.equals("canceled") ? HISTORY_CANCEL
                : state.equals("expired") ? HISTORY_TIMEOUT : HISTORY_FAIL;
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("seq", ++historySeq);
        h.put("clientName", l.clientName);
        h.put("status", status);
        h.put("platform", "Android");
        h.put("regDt", date());
        u.history.add(h);
        if (!state.equals("approved")) push(u.deviceId, PUSH_CANCELED, "client_key", l.clientKey);
    }

    /** Runs before every request: expiry of requests, and nodes that did not answer in time. */
    private void sweep() {
        long t = now();
        for (Login l : logins) {
            if (l.open() && l.expires < t) {
                end(l, "expired");
            } else if (l.state.equals("started") && !l.nodesDone && l.nodeDeadline < t) {
                l.nodes.keySet().retainAll(l.answers.keySet());
                nodesAnswered(l);
            }
        }
        loginOtps.values().removeIf(o -> o.expires < t);
    }

    private void nodesAnswered(Login l) {
        if (l.nodesDone || !l.answers.keySet().containsAll(l.nodes.keySet())) return;
        l.nodesDone = true;
        if (l.answers.containsValue("NO")) {
            end(l, "rejected");
        } else {
            push(l.deviceId, "1002", "channel_key", l.channelKey);
        }
    }

    private Resp authRequest(Req r) {
        User u = sdkUser(r);
        if (u == null) return err(DEVICE_NOT_REGISTERED, "user not registered");
        Client c = clients.get(r.str("clientKey", ""));
        if (c == null) return err(UNKNOWN_CLIENT, "unknown client");
        Login l = newLogin("app", u, c, null, null, REQUEST_TTL_MS);
        l.loginType = r.str("loginType", "APP");
        return ok(null);
    }

    private Resp authQr(Req r) {
        User u = sdkUser(r);
        if (u == null) return err(DEVICE_NOT_REGISTERED, "user not registered");
        String qrId = r.str("qrId", "");
        for (Login l : logins) {
            if (l.id.equals(qrId) && l.kind.equals("qr") && l.state.equals("waiting")
                    && l.clientKey.equals(r.str("clientKey", l.clientKey))) {
                l.userKey = u.userKey;
                l.loginType = "QR";
                l.state = "pending";
                return ok(null);
            }
        }
        return err(UNKNOWN_QR, "unknown or expired QR id");
    }

    private Resp authStart(Req r) {
        User u = sdkUser(r);
        if (u == null) return err(DEVICE_NOT_REGISTERED, "user not registered");
        Login l = openLogin(u, r.str("clientKey"), "pending");
        if (l == null || (r.str("clientKey") != null && !r.str("clientKey").isEmpty() && !l.clientKey.equals(r.str("clientKey")))) {
            return err(NO_PENDING_REQUEST, "no pending login request");
        }
        l.state = "started";
        if (r.str("loginType") != null) l.loginType = r.str("loginType");
        l.deviceId = r.str("deviceId", u.deviceId);
        l.channelKey = randomToken();
        l.blockKey = randomToken();
        l.nodeDeadline = now() + NODE_WAIT_MS;
        push(l.deviceId, "1000", "channel_key", l.channelKey, "block_key", l.blockKey);
        for (Device d : devices.values()) {
            if (l.nodes.size() >= MAX_NODES) break;
            if (d.deviceId.equals(l.deviceId) || d.userKey == null || u.userKey.equals(d.userKey)) continue;
            if (d.pushToken == null || d.pushToken.isEmpty() || now() - d.lastPoll > NODE_ALIVE_MS) continue;
            l.nodes.put(d.deviceId, sixDigits());
        }
        for (Map.Entry<String, String> n : l.nodes.entrySet()) {
            push(n.getKey(), "1004", "target_channel_key", l.channelKey, "value", n.getValue());
            push(n.getKey(), "1005", "target_channel_key", l.channelKey, "target_user_key", u.userKey, "value", n.getValue());
        }
        nodesAnswered(l); // no node: 1002 at once
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("clientKey", l.clientKey);
        data.put("authType", u.authType);
        data.put("nodeCount", l.nodes.size());
        return ok(data);
    }

    private Resp nodeVerify(Req r) {
        String deviceId = r.str("deviceId", "");
        String target = r.str("targetUserKey", "");
        for (int i = logins.size() - 1; i >= 0; i--) {
            Login l = logins.get(i);
            if (l.state.equals("started") && target.equals(l.userKey) && l.nodes.containsKey(deviceId)
                    && !l.answers.containsKey(deviceId)) {
                l.answers.put(deviceId, "YES".equalsIgnoreCase(r.str("result", "")) ? "YES" : "NO");
                nodesAnswered(l);
                return ok(null);
            }
        }
        return err(NO_SESSION, "no session waits for this node");
    }

    private Resp authComplete(Req r) {
        User u = sdkUser(r);
        if (u == null) return err(DEVICE_NOT_REGISTERED, "user not registered");
        Login l = session(u, r.str("channelKey"), "started");
        if (l == null || !l.nodesDone) return err(NO_SESSION, "session not found or nodes not verified");
        if (r.bool("isAuth")) {
            Session s = new Session();
            s.userKey = u.userKey;
            s.deviceId = u.deviceId;
            l.token = randomToken();
            sessions.put(l.token, s);
            end(l, "approved");
        } else {
            end(l, "rejected");
        }
        return ok(null);
    }

    private Resp authResult(Req r) {
        User u = sdkUser(r);
        if (u == null) return err(DEVICE_NOT_REGISTERED, "user not registered");
        Login l = session(u, r.str("channelKey"), "approved", "started");
        if (l == null || l.token == null) return err(NOT_APPROVED, "login not approved");
        return ok(l.token);
    }

    private Resp authCancel(Req r) {
        User u = sdkUser(r);
        if (u == null) return err(DEVICE_NOT_REGISTERED, "user not registered");
        Login l = null;
        String channelKey = r.str("channelKey");
        if (channelKey != null && !channelKey.isEmpty()) l = session(u, channelKey, "started");
        if (l == null) l = openLogin(u, r.str("clientKey"), "pending", "started");
        if (l == null) return err(NO_PENDING_REQUEST, "nothing to cancel");
        end(l, "canceled");
        return ok(null);
    }

    private Resp authExist(Req r) {
        User u = sdkUser(r);
        if (u == null) return err(DEVICE_NOT_REGISTERED, "user not registered");
        Login l = openLogin(u, null, "pending", "started");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isExist", l != null);
        if (l != null) {
            data.put("clientKey", l.clientKey);
            data.put("clientName", l.clientName);
            data.put("siteURL", l.siteUrl);
            data.put("timeout", String.valueOf(Math.max(0, (l.expires - now()) / 1000)));
            data.put("isOtpAuth", l.otp);
        }
        return ok(data);
    }

    // ---------------------------------------------------------------- stand-in calls (runs and tests only)

    private Resp routeStandin(Req r, String key) {
        switch (key) {
            case "POST login-request": return standinLoginRequest(r);
            case "POST qr": return standinQr(r);
            case "GET outbox": return standinOutbox(r);
            case "GET pushes": return standinPushes(r);
            case "POST otp-check": return standinOtpCheck(r);
            default: break;
        }
        List<String> s = r.seg;
        if (s.size() >= 2 && s.get(0).equals("requests")) {
            Login l = null;
            for (Login x : logins) if (x.id.equals(s.get(1))) l = x;
            if (l == null) return err(NOT_FOUND, "request not found");
            if (s.size() == 2 && r.method.equals("GET")) return ok(requestData(l));
            if (s.size() == 3 && s.get(2).equals("cancel") && r.method.equals("POST")) {
                if (!l.open()) return err(NO_PENDING_REQUEST, "request already ended");
                end(l, "canceled");
                return ok(requestData(l));
            }
        }
        return null;
    }

    private long ttl(Req r) {
        int seconds = r.integer("timeoutSeconds", 0);
        return seconds > 0 ? seconds * 1000L : REQUEST_TTL_MS;
    }

    private Resp standinLoginRequest(Req r) {
        User u = users.get(r.str("userKey", ""));
        if (u == null) return err(USER_NOT_FOUND, "user not found");
        if (u.deviceId == null) return err(DEVICE_NOT_REGISTERED, "user has no registered device");
        Client c = clients.get(r.str("clientKey", ""));
        if (c == null) return err(UNKNOWN_CLIENT, "unknown client");
        Login l = newLogin("site", u, c, r.str("clientName"), r.str("siteUrl"), ttl(r));
        l.otp = r.bool("otp");
        l.loginType = l.otp ? "OTP" : "NORMAL";
        push(u.deviceId, PUSH_REQUEST, "client_key", l.clientKey, "clientName", l.clientName, "siteUrl", l.siteUrl,
                "isOtpAuth", l.otp ? "true" : null);
        return ok(requestData(l));
    }

    private Resp standinQr(Req r) {
        Client c = clients.get(r.str("clientKey", ""));
        if (c == null) return err(UNKNOWN_CLIENT, "unknown client");
        Login l = newLogin("qr", null, c, r.str("clientName"), r.str("siteUrl"), ttl(r));
        l.state = "waiting";
        Map<String, Object> data = requestData(l);
        data.put("qrId", l.id);
        data.put("qrText", "otpauth://totp/" + c.clientKey + ":" + l.id);
        return ok(data);
    }

    private Map<String, Object> requestData(Login l) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("requestId", l.id);
        m.put("state", l.open() ? "pending" : l.state);
        m.put("step", l.state);
        m.put("kind", l.kind);
        m.put("userKey", l.userKey);
        m.put("clientKey", l.clientKey);
        m.put("loginType", l.loginType);
        m.put("otp", l.otp);
        m.put("nodeCount", l.nodes.size());
        return m;
    }

    private Resp standinOutbox(Req r) {
        String to = normalize(r.str("to", ""));
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Code c = outbox.get(i);
            if (c.to.equals(to)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("to", c.to);
                m.put("channel", c.channel.equals(OTP_EMAIL) ? "email" : "sms");
                m.put("code", c.code);
                m.put("seq", c.seq);
                m.put("used", c.used);
                return ok(m);
            }
        }
        return err(NOT_FOUND, "nothing sent to " + to);
    }

    private Resp standinPushes(Req r) {
        String deviceId = r.str("deviceId", "");
        if (deviceId.isEmpty()) return err(BAD_REQUEST, "deviceId required");
        Device d = device(deviceId);
        d.lastPoll = now();
        List<Map<String, String>> list = new ArrayList<>(d.pushes);
        d.pushes.clear();
        return ok(list);
    }

    private Resp standinOtpCheck(Req r) {
        LoginOtp o = loginOtps.get(r.str("otpCode", ""));
        String userKey = r.str("userKey");
        boolean valid = o != null && (userKey == null || userKey.isEmpty() || userKey.equals(o.userKey));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("valid", valid);
        m.put("userKey", o == null ? null : o.userKey);
        return ok(m);
    }
}
