/*
 * Collects device, locale, screen, user-agent, time-zone and network-operator details under the
 * preference key "device". load fills these fields on the calling thread. It then starts a new
 * thread running a DispatchRunnable with this tracker and an AdvertisingIdListener that carries
 * the callback. load itself neither saves nor calls the callback; finishAdvertisingIdRequest does
 * the save. Readiness needs both deviceId and googleAid, and load sets no value for googleAid.
 */
package tracker;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.dispatch.DispatchRunnable;
import app.log.DebugLog;

public final class DeviceTracker extends TrackerBase {

  public static final String TAG3 = "ZenriLix-" + DeviceTracker.class.getSimpleName();

  public String googleAid;
  public String deviceId;
  public String os;
  public String osVersion;
  public int sdkVersion;
  public String brand;
  public String model;
  public String locale;
  public int screenWidth;
  public int screenHeight;
  public String userAgent;
  public int timeZoneOffset;
  public String operator;

  public DeviceTracker(Application application, SharedPreferences preferences) {
    super(application, preferences);
  }

  @Override
  public final String getKey() {
    return "device";
  }

  @Override
  public final JSONObject toJson() throws JSONException {
    return new JSONObject()
        .put("device_id", deviceId)
        .put("os", os)
        .put("os_version", osVersion)
        .put("sdk_version", sdkVersion)
        .put("brand", brand)
        .put("model", model)
        .put("locale", locale)
        .put("screen_width", screenWidth)
        .put("screen_height", screenHeight)
        .put("useragent", userAgent)
        .put("time_zone_offset", timeZoneOffset)
        .put("operator", operator)
        .put("google_aid", googleAid);
  }

  @Override
  public final boolean isReady() {
    return deviceId != null && googleAid != null;
  }

  @Override
  public final void fromJson(JSONObject json) {
    deviceId = json.optString("device_id");
    os = json.optString("os");
    osVersion = json.optString("os_version");
    // Missing numeric values fall back to -1, except time_zone_offset, which falls back to 0.
    sdkVersion = json.optInt("sdk_version", -1);
    brand = json.optString("brand");
    model = json.optString("model");
    locale = json.optString("locale");
    screenWidth = json.optInt("screen_width", -1);
    screenHeight = json.optInt("screen_height", -1);
    userAgent = json.optString("useragent");
    timeZoneOffset = json.optInt("time_zone_offset");
    operator = json.optString("operator");
    googleAid = json.optString("google_aid");
  }

  @Override
  public final void load(@Nullable TrackerCallback callback) {
    // device
    deviceId = Settings.Secure.getString(
        application.getContentResolver(), Settings.Secure.ANDROID_ID);
    os = "android";
    osVersion = Build.VERSION.RELEASE;
    sdkVersion = Build.VERSION.SDK_INT;
    brand = Build.BRAND;
    model = Build.MODEL;

    // locale
    locale = Resources.getSystem().getConfiguration().locale.toString();

    // screen stats
    WindowManager wm = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
    // Without a window service, screenWidth and screenHeight keep their previous values, which
    // start at 0.
    if (wm != null) {
      DisplayMetrics dm = new DisplayMetrics();
      Display d = wm.getDefaultDisplay();
      d.getMetrics(dm);
      screenWidth = dm.widthPixels;
      screenHeight = dm.heightPixels;
    }

    // user agent
    try {
      // Any exception here is caught, leaving userAgent unchanged instead of aborting the load.
      userAgent = WebSettings.getDefaultUserAgent(application);
    } catch (Exception e) {
      DebugLog.log(TAG3, "Can't get user agent");
    }

    // time zone
    TimeZone tz = TimeZone.getDefault();
    // Converts milliseconds to whole hours with truncating integer division. For example, +5:30 is
    // 19800000 ms, then 19800 s, then 330 min, which gives 5. The raw offset ignores daylight
    // saving.
    timeZoneOffset = (tz.getRawOffset() / 1000) / 60 / 60;

    // operator
    TelephonyManager telephonyManager =
        (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
    if (telephonyManager != null) {
      operator = telephonyManager.getNetworkOperatorName();
    }

    // continue loading on a background thread
    DeviceListener listener = new AdvertisingIdListener(this, callback);
    // The listener passes the callback along, so any onReady or onError for this load must come
    // from the work started on this thread.
    new Thread(new DispatchRunnable(4, this, listener)).start();
  }

  /**
   * Marker type with no methods, used for the listener handed to DispatchRunnable.
   */
  public interface DeviceListener {}

  /**
   * Carries the tracker and its callback to the background advertising-id request.
   */
  public static final class AdvertisingIdListener implements DeviceListener {
    /**
     * The tracker whose fields the background work completes.
     */
    public final DeviceTracker outer;
    @Nullable public final TrackerCallback callback;

    public AdvertisingIdListener(DeviceTracker outer, @Nullable TrackerCallback callback) {
      this.outer = outer;
      this.callback = callback;
    }
  }

  /**
   * Ends a load once the advertising id request is over: the gathered device data is saved.
   */
  public final void finishAdvertisingIdRequest() {
    // Persists every field as it currently stands, through TrackerBase.save under the key
    // "device".
    save();
  }
}
