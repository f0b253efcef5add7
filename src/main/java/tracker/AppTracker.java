/*
 * Records the host app's identity and versions under the preference key "app". load creates a
 * random UUID, reads the package name and the installed package's version name, version code and
 * first-install time, sets fixed SDK version fields, saves, and then calls onReady. toJson and
 * fromJson map the same fields to snake_case keys. Readiness depends only on appUuid, so once
 * TrackerBase.start2 finds a stored entry it skips load and keeps the stored UUID.
 */
package tracker;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.DebugLog;

public final class AppTracker extends TrackerBase {

  public static final String TAG2 = "ZenriLix-" + AppTracker.class.getSimpleName();

  public String appGuid;
  public String appUuid;
  public String storeAppId;
  public String appVersionName;
  public int appVersionCode;
  public String sdkVersionName;
  public int sdkVersionCode;
  public long firstInstallTime;
  public String variant;

  public AppTracker(Application application, SharedPreferences preferences, String appGuid,
      String variant) {
    super(application, preferences);
    this.appGuid = appGuid;
    this.variant = variant;
  }

  @Override
  public final String getKey() {
    return "app";
  }

  @Override
  public final JSONObject toJson() throws JSONException {
    return new JSONObject()
        .put("app_guid", appGuid)
        .put("store_app_id", storeAppId)
        .put("app_version_name", appVersionName)
        .put("app_version_code", appVersionCode)
        .put("sdk_version_name", sdkVersionName)
        .put("sdk_version_code", sdkVersionCode)
        .put("app_uuid", appUuid)
        .put("first_install_time", firstInstallTime)
        .put("var", variant);
  }

  @Override
  public final boolean isReady() {
    return appUuid != null;
  }

  @Override
  public final void fromJson(JSONObject json) {
    appGuid = json.optString("app_guid");
    storeAppId = json.optString("store_app_id");
    appVersionName = json.optString("app_version_name");
    // A missing app_version_code becomes -1, while a missing sdk_version_code becomes 0. Missing
    // strings become empty strings, not null.
    appVersionCode = json.optInt("app_version_code", -1);
    sdkVersionName = json.optString("sdk_version_name");
    sdkVersionCode = json.optInt("sdk_version_code");
    appUuid = json.optString("app_uuid");
    firstInstallTime = json.optLong("first_install_time");
    variant = json.optString("var");
  }

  @Override
  public final void load(@Nullable TrackerCallback callback) {
    // A new UUID is made on every call, so the stored one survives only because start2 calls load
    // when the tracker is not ready.
    appUuid = UUID.randomUUID().toString();
    storeAppId = application.getPackageName();

    PackageManager packageManager = application.getPackageManager();
    PackageInfo packageInfo = null;
    try {
      // Flag 0 asks for no extra package data. If the lookup throws, the version fields keep their
      // previous values.
      packageInfo = packageManager.getPackageInfo(storeAppId, 0);
    } catch (PackageManager.NameNotFoundException e) {
      DebugLog.log(TAG2, "Error getting package info");
    }
    if (packageInfo != null) {
      appVersionName = packageInfo.versionName;
      appVersionCode = packageInfo.versionCode;
      firstInstallTime = packageInfo.firstInstallTime;
    }

    sdkVersionName = "1.4.5";
    sdkVersionCode = 32;

    // The fields are written before the callback fires, so a listener reading preferences in
    // onReady sees the new values.
    save();
    if (callback != null) {
      callback.onReady();
    }
  }

  /**
   * Queries the package manager afresh rather than returning the stored appVersionCode. Returns -1
   * when the lookup fails, and depends on storeAppId having been set by load or fromJson.
   */
  public final int getInstalledVersionCode() {
    PackageManager packageManager = application.getPackageManager();
    PackageInfo packageInfo = null;
    try {
      packageInfo = packageManager.getPackageInfo(storeAppId, 0);
    } catch (PackageManager.NameNotFoundException e) {
      DebugLog.log(TAG2, "Error getting package info");
    }
    return packageInfo == null ? -1 : packageInfo.versionCode;
  }
}
