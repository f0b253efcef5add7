/*
 * Fetches the install referrer string and its click and install-begin times through an
 * install-referrer client, and stores them under the key "googlePlay". load opens a connection
 * with a listener. When setup finishes with response code 0, the listener reads the details
 * bundle, ends the connection, saves and calls onReady. Any other code, a RemoteException or a
 * failure to start the connection calls onError instead. Readiness needs only a non-null referrer.
 */
package tracker;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import zenrilix.TrackerLog;
import installreferrer.InstallReferrerClient;
import installreferrer.InstallReferrerClientImpl;
import installreferrer.InstallReferrerStateListener;
import installreferrer.ReferrerDetails;
import app.log.DebugLog;

public final class ReferrerTracker extends TrackerBase {

  public static final String TAG4 = "ZenriLix-" + ReferrerTracker.class.getSimpleName();

  public String referrer;
  /**
   * -1 marks a time not yet known; fromJson uses the same default.
   */
  public long referrerClickTime = -1L;
  public long installBeginTime = -1L;

  public ReferrerTracker(Application application, SharedPreferences preferences) {
    super(application, preferences);
  }

  @Override
  public final String getKey() {
    return "googlePlay";
  }

  @Override
  public final JSONObject toJson() throws JSONException {
    return new JSONObject()
        .put("referrer", referrer)
        .put("referrer_click_time", referrerClickTime)
        .put("install_begin_time", installBeginTime);
  }

  @Override
  public final boolean isReady() {
    return referrer != null;
  }

  @Override
  public final void fromJson(JSONObject json) {
    referrer = json.optString("referrer");
    referrerClickTime = json.optLong("referrer_click_time", -1L);
    installBeginTime = json.optLong("install_begin_time", -1L);
  }

  @Override
  public final void load(@Nullable TrackerCallback callback) {
    TrackerLog.log("at_googlePlay_requested", null);

    // The check comes after the first log call, so the request is logged even when this throws.
    if (application == null) {
      throw new IllegalArgumentException("Please provide a valid Context.");
    }
    final InstallReferrerClientImpl client = new InstallReferrerClientImpl(application);
    InstallReferrerStateListener listener = new InstallReferrerStateListener() {
      @Override
      public void onInstallReferrerSetupFinished(int responseCode) {
        TrackerLog.log("at_googlePlay_setupFinished", null);
        // Only code 0 counts as success; every other code goes to the error branch.
        switch (responseCode) {
          case 0:
            // Connection established
            TrackerLog.log("at_googlePlay_responseCodeOk", null);

            ReferrerDetails referrerDetails = null;
            try {
              referrerDetails = ((InstallReferrerClient) client).getInstallReferrer();
              TrackerLog.log("at_googlePlay_gotReferrer", null);
            } catch (RemoteException e) {
              DebugLog.log(TAG4, "Error getting referrer, e=" + e.getMessage());
              ((InstallReferrerClient) client).endConnection();
              if (callback != null) {
                callback.onError();
              }
              return;
            }

            // If getInstallReferrer threw, onError has already been reported and nothing is saved.
            if (referrerDetails != null) {
              TrackerLog.log("at_googlePlay_referrerNotNull", null);
              // Bundle.getString returns null when the key is absent, which leaves the tracker not
              // ready.
              referrer = ((Bundle) referrerDetails.mOriginalBundle).getString("install_referrer");
              // Seconds become milliseconds; for example, 1600000000 s becomes 1600000000000 ms.
              // An absent key gives 0.
              referrerClickTime = ((Bundle) referrerDetails.mOriginalBundle)
                  .getLong("referrer_click_timestamp_seconds") * 1000L;
              installBeginTime = ((Bundle) referrerDetails.mOriginalBundle)
                  .getLong("install_begin_timestamp_seconds") * 1000L;
            }

            ((InstallReferrerClient) client).endConnection();

            // This also runs when referrerDetails is null, saving whatever values the fields
            // already held.
            save();

            if (callback != null) {
              callback.onReady();
            }

            break;
          default:
            // Connection couldn't be established
            DebugLog.log(TAG4, "Referrer setup error, responseCode is " + responseCode);

            if (callback != null) {
              callback.onError();
            }

            break;
        }
      }

      @Override
      public void onInstallReferrerServiceDisconnected() {
        // Only logs: no callback fires and no reconnection is attempted.
        TrackerLog.log("at_googlePlay_serviceDisconnected", null);
      }
    };

    try {
      client.startConnection(listener);
      // Logged only when startConnection returns without throwing.
      TrackerLog.log("at_googlePlay_startedConnection", null);
    } catch (Exception e) {
      DebugLog.log(TAG4, "Error starting connection, e=" + e.getMessage());

      if (callback != null) {
        callback.onError();
      }
    }
  }
}
