/*
 * Gender values, each with a fixed numeric code from 0 to 2.
 */
package app.model

enum class Gender(@JvmField val code: Long) {
    Unknown(0),
    Male(1),
    Female(2),
}
