/*
 * Holds the app's version, bundle id, code version and install source alongside fixed SDK details,
 * with value-style equality, hashing and a field-by-field text form.
 */
package app.device

internal class ApplicationData(
    var appVersion: String,
    val bundleId: String,
    val codeVersion: Long,
    val installSource: String
) {
    /**
     * These three values come from fixed initializers and are identical in every instance, so they
     * never make two instances unequal, even though equals and hashCode include them.
     */
    val sdkVersionName = "2.1.4"
    val sdkVersionCode = 1L
    val platformEngine = "Native"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationData) return false

        // appVersion is a var, so reassigning it changes both equality and the hash; an instance
        // already used as a map key or set element would then be lost to lookups.
        if (appVersion != other.appVersion) return false
        if (bundleId != other.bundleId) return false
        if (codeVersion != other.codeVersion) return false
        if (installSource != other.installSource) return false
        if (sdkVersionName != other.sdkVersionName) return false
        if (sdkVersionCode != other.sdkVersionCode) return false
        if (platformEngine != other.platformEngine) return false

        return true
    }

    override fun hashCode(): Int {
        var result = appVersion.hashCode()

        result = 31 * result + bundleId.hashCode()
        result = 31 * result + codeVersion.hashCode()
        result = 31 * result + installSource.hashCode()
        result = 31 * result + sdkVersionName.hashCode()
        result = 31 * result + sdkVersionCode.hashCode()
        result = 31 * result + platformEngine.hashCode()

        return result
    }

    override fun toString(): String =
        "ApplicationData(" +
        "appVersion=$appVersion, " +
        "bundleId=$bundleId, " +
        "codeVersion=$codeVersion, " +
        "installSource=$installSource, " +
        "sdkVersionName=$sdkVersionName, " +
        "sdkVersionCode=$sdkVersionCode, " +
        "platformEngine=$platformEngine)"
}
