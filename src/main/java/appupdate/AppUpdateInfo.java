/*
 * Holds one update-availability snapshot (update type, available and installed version codes, four
 * optional pending intents) and picks the intent that should launch an update for given options.
 * getPendingIntent branches on the options' update type: 0 uses the immediate intents, 1 the
 * flexible ones, and any other value yields null. The mutable launched flag is the only non-final
 * state; AppUpdateManagerImpl.startUpdateFlow checks and sets it, so one info object launches at
 * most once through that method.
 */
package appupdate;

import android.app.PendingIntent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unused") public final class AppUpdateInfo {

    public AppUpdateInfo(int updateType, long availableVersionCode, long installVersionCode, @Nullable PendingIntent flexibleIntent, @Nullable PendingIntent immediateIntent, @Nullable PendingIntent flexibleFallbackIntent, @Nullable PendingIntent immediateFallbackIntent) {
        this.availableVersionCode = availableVersionCode;
        this.installVersionCode = installVersionCode;
        this.flexibleIntent = flexibleIntent;
        this.immediateIntent = immediateIntent;
        this.flexibleFallbackIntent = flexibleFallbackIntent;
        this.immediateFallbackIntent = immediateFallbackIntent;
        this.updateType = updateType;
    }

    @Nullable
     public PendingIntent getPendingIntent(@NonNull AppUpdateOptionsImpl appUpdateOptions) {
        int updateType = appUpdateOptions.updateType;
        if (updateType == 0) {
            if (this.immediateIntent != null) {
                return this.immediateIntent;
            }
            // The fallback is used only when the primary immediate intent is null, the options
            // allow asset pack deletion, and the available version is not newer than the installed
            // one. For example, available 5 and installed 5 return immediateFallbackIntent, while
            // available 6 returns null.
            return appUpdateOptions.assetPackDeletionAllowed && availableVersionCode <= installVersionCode ? immediateFallbackIntent : null;
        } else if (updateType != 1) {
            return null;
        } else {
            if (this.flexibleIntent != null) {
                return this.flexibleIntent;
            }
            // Same fallback rule as the immediate branch, applied to the flexible intents.
            return appUpdateOptions.assetPackDeletionAllowed && availableVersionCode <= installVersionCode ? flexibleFallbackIntent : null;
        }
    }

    public final long availableVersionCode;


    @Nullable
    public final PendingIntent flexibleFallbackIntent;


    @Nullable
    public final PendingIntent flexibleIntent;


    @Nullable
    public final PendingIntent immediateFallbackIntent;


    @Nullable
    public final PendingIntent immediateIntent;


    public final long installVersionCode;


    /**
     * Starts false and is set true by startUpdateFlow just before it launches; nothing here resets
     * it.
     */
    public boolean launched = false;


    public final int updateType;
}
