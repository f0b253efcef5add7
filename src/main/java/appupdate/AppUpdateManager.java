/*
 * Declares the update operations: Task-returning requests to fetch update info and to complete an
 * update, install-state listener registration and removal, and launching an update flow from a
 * MainActivity.
 */
package appupdate;

import android.content.IntentSender;

import androidx.annotation.NonNull;

import app.ui.InstallStateListener;

import com.galberio.android.main.activity.MainActivity;

import tasks.Task;

public interface AppUpdateManager {
    @NonNull Task completeUpdate();

    @NonNull Task requestUpdateInfo();

    void registerListener(@NonNull InstallStateListener listener);

    boolean startUpdateFlow(@NonNull AppUpdateInfo appUpdateInfo, @NonNull MainActivity mainActivity) throws IntentSender.SendIntentException;

    void unregisterListener(@NonNull InstallStateListener listener);
}
