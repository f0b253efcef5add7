/*
 * Collects every non-directory entry beneath a directory depth-first, and lists storage volume
 * paths by calling StorageManager's getVolumeList through reflection.
 */
package app.util

import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.storage.StorageManager
import java.io.File

fun collectFiles(file: File, resultList: ArrayList<File>) {
    // An unreadable directory, or a non-directory, yields null here and is skipped.
    file.listFiles()?.forEach { child ->
        if (child.isDirectory) {
            collectFiles(child, resultList)
        } else {
            resultList.add(child)
        }
    }
}

fun getStoragePaths(context: Context): Array<String> {
    val paths = ArrayList<String>()
    val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager

    try {
        val storageVolumeClazz = Class.forName("android.os.storage.StorageVolume")
        val getVolumeList = storageManager.javaClass.getMethod("getVolumeList")
        val volumeList = getVolumeList.invoke(storageManager)!!
        volumeList.let {
            val length = java.lang.reflect.Array.getLength(volumeList)
            // Up to Android Q the path comes from getPath, later from getDirectory; a String is
            // kept as is, a File as its absolute path, and anything else is dropped.
            val getPath = if (SDK_INT <= Build.VERSION_CODES.Q) storageVolumeClazz.getMethod("getPath") else storageVolumeClazz.getMethod("getDirectory")
            for (i in 0 until length) {
                val storageVolumeElement = java.lang.reflect.Array.get(volumeList, i)
                val path = getPath.invoke(storageVolumeElement)
                if (path is String) {
                    paths.add(path)
                } else if (path is File) {
                    paths.add(path.absolutePath)
                }
            }
        }
    } catch (e: Exception) {
        // Any reflection failure is printed and the paths gathered so far are returned.
        e.printStackTrace()
    }
    return paths.toTypedArray()
}
