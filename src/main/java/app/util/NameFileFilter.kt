package app.util

import java.io.File
import java.io.FileFilter

/**
 * Accepts a file whose name ends with query, e.g. ".apk", and every directory, so that findFiles searches below
 * the root.
 */
class NameFileFilter(private val query: String) : FileFilter {
    override fun accept(file: File): Boolean = file.isDirectory || file.name.endsWith(query)
}
