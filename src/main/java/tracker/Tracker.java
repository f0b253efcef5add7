/*
 * Contract for a keyed data source that loads, persists as JSON and reports readiness.
 */
package tracker;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public interface Tracker {

  JSONObject toJson() throws JSONException;

  void fromJson(JSONObject json);

  void load(@Nullable TrackerCallback callback);

  boolean isReady();

  String getKey();
}
