/*
 * Defines update options as an update type plus an asset-pack-deletion flag, with a create factory
 * that checks that both required properties are set before building an AppUpdateOptionsImpl.
 */
package appupdate;

import androidx.annotation.NonNull;

public abstract class AppUpdateOptions {
    public abstract boolean isAssetPackDeletionAllowed();

    public abstract int getUpdateType();

    @NonNull
    @SuppressWarnings("unused")public static AppUpdateOptionsImpl create() {
        // Bit 1: update type set, bit 2: asset pack deletion flag set.
        byte setFlags = (byte) ((byte) 1 | 2);
        // setFlags is always 3 here, so the exception is never thrown and create returns type 0
        // with deletion disallowed.
        if (setFlags != 3) {
            StringBuilder builder = new StringBuilder();
            if ((setFlags & 1) == 0) {
                builder.append(" appUpdateType");
            }
            if ((setFlags & 2) == 0) {
                builder.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
        }
        return new AppUpdateOptionsImpl(0, false);
    }
}
