package app.inappmessaging;

import android.content.DialogInterface;

import kotlinx.coroutines.channels.SendChannel;

/**
 * The storage explanation dialog's cancel button: the waiting storage request gets false.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final PermissionManagerImpl permissionManager;

    public CancelClickListener(PermissionManagerImpl permissionManager) {
        this.permissionManager = permissionManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SendChannel<? super Boolean> storageContinuation = permissionManager.storageContinuation;
        if (storageContinuation != null) {
            storageContinuation.offer(Boolean.FALSE);
        }
    }
}
