// Stand-in for the attribution tracker's backend (https://api.<domain>/ and https://alive.<domain>/alive), which is
// not part of this build. It listens on this machine's loopback, keeps every install it is sent and answers install,
// whoami, alive and purchase requests from what it holds. Tests start it and point TrackerConfig's domain at it
// ("localhost:<port>"; the test JVM's hosts file maps api.localhost and alive.localhost to loopback). Its certificate
// is made at start with the JDK's keytool, and this process is made to trust it.
package trackerserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackerServer {

    /** One install as the tracker holds it: what the app sent, its attribution and what came in for it since. */
    public static final class Install {
        public final String installGuid;
        public String deviceId;
        public JSONObject data;
        public int sourceId = -1;
        public int campaignId = -1;
        public String segment;
        public String audience;
        /** Hours of Tenjin tracking granted to the install; 0 grants none. */
        public int tenjinHours;
        public int whoamiCount;
        public final List<JSONObject> alives = new ArrayList<>();
        public final List<JSONObject> purchases = new ArrayList<>();

        public Install(String installGuid) {
            this.installGuid = installGuid;
        }

        JSONObject attribution() throws JSONException {
            return new JSONObject().put("success", true).put("source_id", sourceId).put("campaign_id", campaignId)
                    .put("segment", segment).put("tenjin", tenjinHours > 0).put("tenjin_duration_hours", tenjinHours);
        }
    }

    public final Map<String, Install> installs = new LinkedHashMap<>();
    private final HttpsServer server;

    /** One key and certificate for every server this process starts, so the trust set for one holds for all. */
    private static SSLContext ssl;

    private TrackerServer(int port) throws Exception {
        synchronized (TrackerServer.class) {
            if (ssl == null) {
                ssl = makeSslContext();
            }
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the port (0 picks a free one). */
    public static TrackerServer start(int port) throws Exception {
        return new TrackerServer(port);
    }

    /** The value for TrackerConfig's domain that reaches this server. */
    public String domain() {
        return "localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized Install install(String installGuid) {
        return installs.get(installGuid);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String answer;
        try {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject body = text.isEmpty() ? null : new JSONObject(text);
            JSONObject result = answer(exchange.getRequestURI().getPath(), query, body);
            if (result == null) {
                code = 404;
                result = new JSONObject().put("success", false);
            }
            answer = result.toString();
        } catch (JSONException e) {
            code = 400;
            answer = "{\"success\":false}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer to one request, or null when it names no install that the server holds. */
    private synchronized JSONObject answer(String path, Map<String, String> query, JSONObject body) throws JSONException {
        if (path.equals("/install") && body != null) {
            // A resent install carries the GUID the server gave it and keeps it; a new one gets a new GUID.
            String guid = body.isNull("install_guid") ? null : body.getString("install_guid");
            Install install = guid == null ? null : installs.get(guid);
            if (install == null) {
                install = new Install(UUID.randomUUID().toString());
                installs.put(install.installGuid, install);
            }
            install.deviceId = query.get("device_id");
            install.data = body;
            return install.attribution().put("install_guid", install.installGuid).put("audience", install.audience);
        }
        Install install = installs.get(query.get("install_guid"));
        if (install == null) {
            return null;
        }
        switch (path) {
            case "/whoami":
                install.whoamiCount++;
                return install.attribution();
            case "/alive":
                install.alives.add(body);
                return new JSONObject().put("success", true);
            case "/purchase":
                install.purchases.add(body);
                return new JSONObject().put("success", true);
            default:
                return null;
        }
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> values = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int split = pair.indexOf('=');
                if (split > 0) {
                    values.put(URLDecoder.decode(pair.substring(0, split), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(split + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    /** A key and self-signed certificate for the tracker's host names, made by keytool, as both key and trust. */
    private static SSLContext makeSslContext() throws Exception {
        File store = File.createTempFile("tracker-server", ".p12");
        store.delete();
        char[] password = "tracker".toCharArray();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "tracker", "-alias", "tracker",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=localhost",
                "-ext", "SAN=dns:localhost,dns:api.localhost,dns:alive.localhost").inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, password);
        }
        store.delete();
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        return context;
    }
}
