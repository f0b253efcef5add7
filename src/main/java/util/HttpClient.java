package util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The tracker's HTTP client: posts the body (JSON) to the URL, or gets it when there is no body,
 * and returns the status code with the response text.
 */
public final class HttpClient {

    public static final class HttpResponse {
        public final int code;
        public final String body;

        public HttpResponse(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    public static HttpResponse request(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = stream.read(buffer)) != -1) {
                        text.write(buffer, 0, n);
                    }
                }
            }
            return new HttpResponse(code, text.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}
