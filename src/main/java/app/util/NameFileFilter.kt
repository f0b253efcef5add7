package app.util

import java.io.File
import java.io.FileFilter

/**
 * Accepts a file or directory whose name ends with query, e.g. ".apk".
 */
class NameFileFilter(private val query: String) : FileFilter {
    override fun accept(file: File): Boolean = file.name.endsWith(query)
}
