/*
 * Fetches an alive status as JSON over HTTP, picking the endpoint from the tracker configuration
 * and sending the key and install identifier as query parameters.
 */
package fenlavik.tracker;

import android.net.Uri;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import zenrilix.TrackerConfig;
import zenrilix.TrackerLog;

import util.HttpClient;

public final class AliveApi {
    public static final String tag = android.support.v4.media.e.e("SampleTracker-").append(AliveApi.class.getSimpleName()).toString();

    public static JSONObject fetchAlive(TrackerConfig trackerConfig, String str, String str2) throws IOException, JSONException {
        String format;
        int i = trackerConfig.retryCount;
        if (i != 1) {
            if (i != 2) {
                format = String.format("https://alive.%s/alive", trackerConfig.domain);
            } else {
                format = "https://app.example/tracker/alive.php";
            }
        } else {
            format = "https://alive.sample.example/alive";
        }
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter("token", trackerConfig.key);
        builder.appendQueryParameter("app_guid", "YOUR_APP_GUID");
        builder.appendQueryParameter("install_guid", str);
        builder.appendQueryParameter("v", "1");
        String encodedQuery = builder.build().getEncodedQuery();
        // str2 goes to the HTTP client alongside the URL; any status other than 200 ends in an
        // IOException, and a body that does not parse ends in a JSONException.
        HttpClient.HttpResponse response = HttpClient.request(format + "?" + encodedQuery, str2);
        if (response.code == 200) {
            TrackerLog.log("at_alive_200", null);
            return new JSONObject(response.body);
        }
        throw new IOException("Code is not 200");
    }
}
