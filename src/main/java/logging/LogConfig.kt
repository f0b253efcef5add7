package logging

/**
 * Whether the ad SDK bridges log what they receive; off unless a debug build turns it on.
 */
object LogConfig {
    @JvmField
    var enabled = false
}
