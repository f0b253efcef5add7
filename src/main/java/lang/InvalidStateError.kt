/*
 * Declares an Error subclass that carries only a message string.
 */
package lang

class InvalidStateError(message: String) : Error(message)
