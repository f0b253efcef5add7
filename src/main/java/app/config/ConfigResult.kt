package app.config

/** Outcome of a backend call of the analytics SDK: a config, an identification result or a failure. */
abstract class ConfigResult
