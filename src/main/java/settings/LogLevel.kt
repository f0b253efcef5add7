package settings

/**
 * Declares six log levels, with Unknown first in ordinal order.
 */
enum class LogLevel{
    Unknown,
    No,
    Error,
    Warning,
    Info,
    Debug,
}
