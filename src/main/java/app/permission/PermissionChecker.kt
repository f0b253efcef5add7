/*
 * Contract for asking whether a permission is granted, requestable or blocked.
 */
package app.permission

interface PermissionChecker {
    fun isPermissionGranted():Boolean
    fun canRequestPermission():Boolean

    fun isPermissionBlocked():Boolean
}
