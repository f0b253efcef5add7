/*
 * Identification result that holds three optional Long values. Its toString prints only the
 * non-null ones, one tab-indented line each.
 */
package app.identification

import app.results.IdentificationResult

data class DevtodevIdentifiers(
    val devtodevId: Long? = null,
    val crossPlatformDevtodevId: Long? = null,
    val devtodevIdTimestamp: Long? = null
) : IdentificationResult() {

    override fun toString(): String {
        val builder = StringBuffer()

        devtodevId?.let {
            builder.append("\tdevtodevId: $it\n")
        }

        crossPlatformDevtodevId?.let {
            builder.append("\tcrossPlatformDevtodevId: $it\n")
        }

        devtodevIdTimestamp?.let {
            builder.append("\tdevtodevIdTimestamp: $it\n")
        }

        // If all three are null, nothing was appended and the fixed text is returned instead. With
        // only devtodevId = 5 the result is "\tdevtodevId: 5\n".
        return if (builder.isEmpty()) "Empty failed" else builder.toString()
    }
}
