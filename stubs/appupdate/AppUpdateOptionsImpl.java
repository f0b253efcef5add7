// Stand-in for Play app-update's generated options value class (AppUpdateOptions' implementation in the library): update type and whether asset packs may be deleted.
package appupdate;

public final class AppUpdateOptionsImpl extends AppUpdateOptions {
    public final int updateType;
    public final boolean assetPackDeletionAllowed;

    public AppUpdateOptionsImpl(int updateType, boolean assetPackDeletionAllowed) {
        this.updateType = updateType;
        this.assetPackDeletionAllowed = assetPackDeletionAllowed;
    }

    @Override
    public boolean isAssetPackDeletionAllowed() {
        return assetPackDeletionAllowed;
    }

    @Override
    public int getUpdateType() {
        return updateType;
    }
}
