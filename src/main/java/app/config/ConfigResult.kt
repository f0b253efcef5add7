package app.config

/**
 * The outcome of an analytics backend request (config or identification); each subtype is one
 * kind of answer.
 */
abstract class ConfigResult
