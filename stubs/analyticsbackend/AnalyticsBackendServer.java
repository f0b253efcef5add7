/*
 * Stand-in for the analytics SDK's backend: the identification, config and report endpoints that
 * app/analytics/api/AnalyticsServiceImpl posts to (the system property analytics.server points them here,
 * app/network/Clock). Loopback only. It stores every report it receives, gives a device its backend id on
 * the first identification and answers later ones with the id it holds, and answers a config request
 * with the configuration it holds for the application (none held: 404).
 * Run: java -cp build/app/target/classes analyticsbackend.AnalyticsBackendServer [port] [config.json]
 */
package analyticsbackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsBackendServer {

    /** One report as received: the application it was sent for, the sending device and the JSON body. */
    public static final class Report {
        public final String appId;
        public final String deviceId;
        public final String body;

        Report(String appId, String deviceId, String body) {
            this.appId = appId;
            this.deviceId = deviceId;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final Map<String, String> configs = new ConcurrentHashMap<>();
    private final Map<String, long[]> identities = new ConcurrentHashMap<>();
    private final List<Report> reports = new CopyOnWriteArrayList<>();

    public AnalyticsBackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v2/analytics/identification", exchange -> answer(exchange, identify(exchange)));
        server.createContext("/v2/analytics/config", exchange -> answer(exchange, configs.get(appId(exchange))));
        server.createContext("/v2/analytics/report", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reports.add(new Report(appId(exchange), deviceId(exchange), body));
            answer(exchange, "{}");
        });
        server.start();
    }

    /** The address to give the app as analytics.server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The configuration that config requests for the application are answered with (ConfigEntry's JSON). */
    public void putConfig(String appId, String configJson) {
        configs.put(appId, configJson);
    }

    public List<Report> reports() {
        return new ArrayList<>(reports);
    }

    public void stop() {
        server.stop(0);
    }

    private String identify(HttpExchange exchange) {
        long[] ids = identities.computeIfAbsent(appId(exchange) + "/" + deviceId(exchange),
                key -> new long[] {identities.size() + 1, System.currentTimeMillis()});
        return "{\"devtodevId\":" + ids[0] + ",\"crossPlatformDevtodevId\":" + ids[0]
                + ",\"devtodevIdTimestamp\":" + ids[1] + "}";
    }

    private static String appId(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("appId=")) {
                return URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    /** The DeviceId request property, which the SDK sends Base64-encoded. */
    private static String deviceId(HttpExchange exchange) {
        String encoded = exchange.getRequestHeaders().getFirst("DeviceId");
        return encoded == null ? "" : new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        AnalyticsBackendServer backend = new AnalyticsBackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        if (args.length > 1) {
            backend.putConfig("YOUR_APPLICATION_KEY", new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8));
        }
        System.out.println("Analytics backend stand-in on " + backend.url());
        int printed = 0;
        while (true) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            for (List<Report> all = backend.reports(); printed < all.size(); printed++) {
                System.out.println("Report from " + all.get(printed).deviceId + ": " + all.get(printed).body);
            }
        }
    }
}
