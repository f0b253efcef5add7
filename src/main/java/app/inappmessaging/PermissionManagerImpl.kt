/*
 * Checks and requests storage and Bluetooth permissions through Activity Result launchers that
 * register creates on an activity. register has to run before a flow is collected: launches go
 * through nullable launchers, so with no launchers the request does nothing and the flow just
 * waits. Each request flow that has to ask the user stores its ProducerScope in a public field.
 * The launcher callbacks, or the storage explanation dialog, later send the answer through that
 * field. A flow clears its field when its collector cancels it. Neither request flow completes by
 * itself; it stays open until the collector cancels it.
 */
package app.inappmessaging

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.dialogs.DialogBuilder
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class PermissionManagerImpl(private val context: Context) : PermissionManager {
    private var multiplePermissionsLauncher: ActivityResultLauncher<Array<String>>? = null
    private var settingsLauncher: ActivityResultLauncher<Intent>? = null
    private var allFilesLauncher: ActivityResultLauncher<Intent>? = null
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Scope of the storage flow that is waiting for an answer; launcher callbacks and dialog
     * buttons send into it, and it is null when no request is pending.
     */
    @JvmField var storageContinuation: ProducerScope<Boolean>? = null
    /**
     * Scope of the Bluetooth flow that is waiting for the BLUETOOTH_CONNECT result, cleared when
     * that flow closes.
     */
    @JvmField var bluetoothContinuation: ProducerScope<Boolean>? = null

    override fun register(activity: AppCompatActivity) {
        multiplePermissionsLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { perms ->
            val read = perms[Manifest.permission.READ_EXTERNAL_STORAGE] == true
            // A key missing from the result map counts as denied, so granted means both read and
            // write came back true.
            val write = perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true
            onMultiplePermissionsActivityResult(read && write, activity)
        }
        settingsLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The result code is ignored; the actual permission is rechecked after the user
            // returns from the settings page.
            onSettingsLauncherActivityResult(activity)
        }
        allFilesLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onAllFilesActivityResult()
        }
        // The single-permission result goes straight to the Bluetooth flow; if no flow is waiting,
        // the result is dropped.
        permissionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            bluetoothContinuation?.trySend(isGranted)
        }
    }

    override fun unregister() {
        multiplePermissionsLauncher?.unregister()
        settingsLauncher?.unregister()
        permissionLauncher?.unregister()
        storageContinuation = null
    }

    /**
     * Before API 23 there is no runtime WRITE_SETTINGS grant, so it reports true.
     */
    override fun canWriteSettings() =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context)

    override fun hasStoragePermission(): Boolean {
        // Before API 23 grants happen at install time; API 23–29 need both read and write runtime
        // permissions; API 30 and later check all-files access instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        } else {
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                ContextCompat.checkSelfPermission(
                    context, Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    context, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                Environment.isExternalStorageManager()
            }
        }
    }

    override fun storagePermissionFlow(): Flow<Boolean> = channelFlow {
        // When external storage is not mounted it emits false and then stays open until the
        // collector cancels.
        if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
            trySend(false)
            awaitClose()
        } else {
            // If permission is already granted it emits true with no UI; otherwise it parks this
            // scope before launching, so the callback can find it.
            if (hasStoragePermission()) {
                trySend(true)
            } else {
                storageContinuation = this
                requestStoragePermission()
            }
            awaitClose {
                storageContinuation = null
            }
        }
    }

    /**
     * Below API 30 it asks for read and write in one system prompt. From API 30 it opens this
     * package's all-files-access settings page through settingsLauncher, whose callback rechecks
     * the grant.
     */
    fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            multiplePermissionsLauncher?.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        } else {
            // If launching throws, for example because no activity handles the intent, a toast is
            // shown and the waiting flow receives nothing.
            try {
                val intent =
                    Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
                        data = Uri.fromParts("package", context.packageName, null)
                    }
                settingsLauncher?.launch(intent)
            } catch (t: Throwable) {
                Toast.makeText(context, R.string.error_noSuitableApp, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A denial opens the explanation dialog instead of emitting false; false comes only from that
     * dialog's cancel button.
     */
    private fun onMultiplePermissionsActivityResult(isGranted: Boolean, activity: AppCompatActivity) {
        if (isGranted) {
            storageContinuation?.trySend(true)
        } else {
            showStoragePermissionDialog(activity)
        }
    }

    private fun onSettingsLauncherActivityResult(activity: AppCompatActivity) {
        if (hasStoragePermission()) {
            storageContinuation?.trySend(true)
        } else {
            showStoragePermissionDialog(activity)
        }
    }

    /**
     * Sends the current check result, true or false, with no retry dialog.
     */
    private fun onAllFilesActivityResult() {
        storageContinuation?.trySend(hasStoragePermission())
    }

    /**
     * The dialog can't be dismissed without a choice. Retry runs the request again while the same
     * flow keeps waiting, and cancel emits false. The negative button is only tinted after show(),
     * because getButton returns null before the dialog is shown.
     */
    fun showStoragePermissionDialog(activity: AppCompatActivity) {
        DialogBuilder(activity)
            .setCancelable(false)
            .setMessage(R.string.permission_storagePermissionExplanation2_msg)
            .setPositiveButton(R.string.action_retry) { _, _ ->
                requestStoragePermission()
            }
            .setNegativeButton(R.string.action_cancel) { _, _ ->
                storageContinuation?.trySend(false)
            }.show().apply {
                val grayColor = ContextCompat.getColor(
                    this@PermissionManagerImpl.context,
                    android.R.color.secondary_text_light_nodisable
                )
                getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(grayColor)
            }
    }

    /**
     * Emits true at once when the permission is granted, which includes every level below API 31.
     * On API 31 and later without the grant, it parks this scope and launches the request, and the
     * launcher callback emits the user's answer.
     */
    override fun bluetoothPermissionFlow(): Flow<Boolean> = channelFlow {
        if (hasBluetoothPermission()) {
            trySend(true)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bluetoothContinuation = this
            permissionLauncher?.launch(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            trySend(true)
        }
        awaitClose {
            bluetoothContinuation = null
        }
    }

    /**
     * BLUETOOTH_CONNECT exists only from API 31, so older levels report true.
     */
    override fun hasBluetoothPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || ContextCompat.checkSelfPermission(
            context, Manifest.permission.BLUETOOTH_CONNECT
        ) == PackageManager.PERMISSION_GRANTED
}
