/*
 * Wraps a map of string keys to long values, with equality and hashing taken from that map;
 * because resource is a var, reassigning it changes the hash.
 */
package analytics.event

data class Resources2(
    var resource: Map<String, Long>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Resources2) return false

        if (resource != other.resource) return false

        return true
    }

    override fun hashCode(): Int = resource.hashCode()

    override fun toString(): String = "Resources(resource=$resource)"
}
