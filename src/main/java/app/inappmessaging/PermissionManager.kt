/*
 * Declares permission checks for writing settings, storage and Bluetooth, Boolean flows for
 * storage and Bluetooth requests, and register/unregister calls that take an activity.
 */
package app.inappmessaging

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow

interface PermissionManager {
    fun register(activity: AppCompatActivity)
    fun unregister()
    fun canWriteSettings(): Boolean
    fun hasStoragePermission(): Boolean
    fun storagePermissionFlow(): Flow<Boolean>
    fun hasBluetoothPermission(): Boolean
    fun bluetoothPermissionFlow(): Flow<Boolean>
}
