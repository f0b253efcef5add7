package app.inappmessaging;

import android.content.DialogInterface;

/**
 * The storage explanation dialog's allow button: asks for the storage permission again. Kind 0 is
 * the only kind its callers make.
 */
public final class AllowClickListener implements DialogInterface.OnClickListener {
    public final PermissionManagerImpl permissionManager;
    public final int kind;

    public AllowClickListener(PermissionManagerImpl permissionManager, int kind) {
        this.permissionManager = permissionManager;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        permissionManager.requestStoragePermission();
    }
}
