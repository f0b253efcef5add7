/*
 * Implements PermissionChecker by forwarding each question to a different PermissionManager check:
 * storage permission, write-settings, or Bluetooth permission.
 */
package app.permission

import app.inappmessaging.PermissionManager

class PermissionCheckerImpl(val permissionManager: PermissionManager) :
    PermissionChecker {
    override fun isPermissionGranted()=permissionManager.hasStoragePermission()
    override fun canRequestPermission()=permissionManager.canWriteSettings()
    override fun isPermissionBlocked()=permissionManager.hasBluetoothPermission()

}
