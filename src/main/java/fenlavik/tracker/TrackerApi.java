package fenlavik.tracker;

import android.net.Uri;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import util.HttpClient;
import zenrilix.TrackerConfig;

/**
 * The tracker's install, whoami and purchase requests, built like AliveApi's: the host comes from the
 * config's domain, the query carries the token, and only 200 is accepted.
 */
public final class TrackerApi {
    public static final String tag = android.support.v4.media.e.e("ZenriLix-").append(TrackerApi.class.getSimpleName()).toString();
    public static final String API_URL = "https://api.%s/";

    /** Sends the install JSON; the answer holds install_guid, source_id, campaign_id, segment, audience. */
    public static JSONObject fetchInstall(TrackerConfig trackerConfig, String installJson, String deviceId) throws IOException, JSONException {
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter("token", trackerConfig.key);
        builder.appendQueryParameter("device_id", deviceId);
        return send(String.format(API_URL, trackerConfig.domain) + "install?" + builder.build().getEncodedQuery(), installJson);
    }

    /** Asks for the install's attribution; the answer holds source_id, campaign_id, segment. */
    public static JSONObject fetchWhoami(TrackerConfig trackerConfig, String installGuid) throws IOException, JSONException {
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter("token", trackerConfig.key);
        builder.appendQueryParameter("install_guid", installGuid);
        return send(String.format(API_URL, trackerConfig.domain) + "whoami?" + builder.build().getEncodedQuery(), null);
    }

    /** Reports one purchase (its record's JSON) of the install; the answer holds success. */
    public static JSONObject fetchPurchase(TrackerConfig trackerConfig, String installGuid, String purchaseJson) throws IOException, JSONException {
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter("token", trackerConfig.key);
        builder.appendQueryParameter("install_guid", installGuid);
        return send(String.format(API_URL, trackerConfig.domain) + "purchase?" + builder.build().getEncodedQuery(), purchaseJson);
    }

    private static JSONObject send(String url, String body) throws IOException, JSONException {
        HttpClient.HttpResponse response = HttpClient.request(url, body);
        if (response.code == 200) {
            return new JSONObject(response.body);
        }
        throw new IOException("Code is not 200");
    }
}
