/*
 * Holds a three-part version and packs it into one integer that drives ordering, equality and
 * hashing.
 */
package lang

/**
 * A version made of major, minor and patch components, each in the range 0..255.
 */
class Version(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<Version> {

    /**
     * This runs before the init check, so out-of-range parts are packed first and then rejected.
     */
    private val versionCode = getVersionCode()

    init {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) { "Version components are out of range: $major.$minor.$patch" }
    }

    /**
     * Example: 1.7.20 packs to 65536 + 1792 + 20 = 67348.
     */
    private fun getVersionCode() = major.shl(16) + minor.shl(8) + patch

    override fun compareTo(other: Version): Int = versionCode - other.versionCode

    override fun equals(other: Any?): Boolean = (this === other) || (other as? Version)?.versionCode == versionCode

    override fun hashCode(): Int = versionCode

    override fun toString() = "$major.$minor.$patch"

    companion object {
        @JvmField
        val DEFAULT = Version(1, 7, 20)
    }

}
