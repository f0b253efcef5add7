/*
 * Holds a custom event's name and parameters; only code in this module can construct one.
 */
package app.validation

data class ValidCustomEvent internal constructor(val name: String, val params: Map<String, Any>)
