/*
 * Holds screen density, diagonal size in inches and a resolution string as a value type, with
 * equality and hashing over all three fields and a readable text form.
 */
package app.device

internal class DeviceResolution(
    val screenDPI: Int,
    val screenInches: Double,
    val screenResolution: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceResolution) return false

        if (screenDPI != other.screenDPI) return false
        if (screenInches != other.screenInches) return false
        if (screenResolution != other.screenResolution) return false

        return true
    }

    /**
     * Combines the three field hashes as 31 * result + next, in the same order that equals
     * compares them.
     */
    override fun hashCode(): Int {
        var result = screenDPI.hashCode()

        result = 31 * result + screenInches.hashCode()
        result = 31 * result + screenResolution.hashCode()

        return result
    }

    override fun toString(): String =
        "DeviceResolution(" +
        "screenDPI=$screenDPI, " +
        "screenInches=$screenInches, " +
        "screenResolution=$screenResolution)"
}
