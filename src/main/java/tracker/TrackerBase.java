/*
 * Shared base for trackers. start2 restores a tracker's JSON from preferences under getKey. It
 * then reports ready, reports skipped, or calls load, and save writes toJson back under the same
 * key.
 */
package tracker;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.DebugLog;

public abstract class TrackerBase implements Tracker {
  public static final String TAG = "ZenriLix-" + TrackerBase.class.getSimpleName();

  public Application application;
  public SharedPreferences preferences;

  /**
   * Set on every start2 call and never cleared here.
   */
  public boolean started = false;

  public TrackerBase(Application application, SharedPreferences preferences) {
    this.application = application;
    this.preferences = preferences;
  }

  public final void start2(boolean async, @Nullable TrackerCallback callback) {
    started = true;
    try {
      String jsonStr = preferences.getString(getKey(), null);
      if (jsonStr != null) {
        JSONObject json = new JSONObject(jsonStr);
        fromJson(json);
      }
    } catch (JSONException ex) {
      // Malformed stored JSON is only logged, so the tracker continues as if nothing were stored.
      DebugLog.log(TAG, ex.getMessage());
    }

    // With stored data present the tracker is ready. Otherwise, async false gives onSkipped
    // without any load, and async true hands the callback to load.
    if (isReady()) {
      if (callback != null) {
        callback.onReady();
      }
    } else if (!async) {
      if (callback != null) {
        callback.onSkipped();
      }
    } else {
      load(callback);
    }
  }

  public final void save() {
    String jsonStr;
    try {
      JSONObject json = toJson();
      jsonStr = json.toString();
    } catch (JSONException ex) {
      DebugLog.log(TAG, ex.getMessage());
      // Nothing is written, so any previously stored entry stays.
      return;
    }

    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(getKey(), jsonStr);
    // apply queues the write in the background and reports no failure.
    editor.apply();
  }
}
