package fenlavik.tracker;

import org.json.JSONObject;

/**
 * Gets a tracker request's JSON answer, or null when the request failed.
 */
public interface ResultCallback {
    void onResult(JSONObject result);
}
