/*
 * Deletes file trees, searches directories breadth-first with NameFileFilter, and renders any
 * Drawable into a bitmap of a given size.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File
import java.util.ArrayDeque

fun deleteRecursively(file: File, searchMode: Boolean): Boolean {
    // A missing file counts as deleted; with searchMode set, a top-level plain file is kept and
    // true is returned, while children always recurse with searchMode off.
    if (file.exists() && (!searchMode || file.isDirectory)) {
        if (file.isDirectory) {
            val children = file.listFiles()
            if (children != null) {
                for (child in children) {
                    val deleted = deleteRecursively(child, false)
                    // The first failed child stops the walk and returns false, leaving later
                    // siblings in place.
                    if (!deleted) return false
                }
            }
        }
        return file.delete()
    }
    return true
}

fun findFiles(file: File, query: String): ArrayList<File> {
    val filter = NameFileFilter(query)
    val matchesList = file.listFiles(filter) ?: return ArrayList()
    val resultList = ArrayList<File>()
    val dirQueue = ArrayDeque<File>()
    dirQueue.addAll(matchesList)
    while (!dirQueue.isEmpty()) {
        val f = dirQueue.remove()
        // Only entries accepted by the filter are queued, so a directory's contents are searched
        // only if the directory itself matches.
        if (f.isDirectory) {
            val children = f.listFiles(filter)
            if (children != null) {
                dirQueue.addAll(children)
            }
        } else {
            resultList.add(f)
        }
    }
    return resultList
}

fun Drawable.drawableToBitmap(width: Int, height: Int): Bitmap {
    if (this is BitmapDrawable) {
        return Bitmap.createScaledBitmap(bitmap, width, height, false)
    }

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val defaultBounds = copyBounds()
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    bounds = defaultBounds
    return Bitmap.createScaledBitmap(bitmap, width, height, false)
}
