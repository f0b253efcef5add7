/*
 * Four attribution states; tracked covers DIRECT and INDIRECT, direct only DIRECT.
 */
package app.attribution

enum class Attribution {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED,
    DISABLED;

    val isTracked: Boolean
        get() = isDirect || this == INDIRECT

    val isDirect: Boolean
        get() = this == DIRECT
}
