package base

/**
 * The third part AppContainer's ModuleHolder groups (built with 0); nothing reads it.
 */
open class AbstractBase(val value: Int)
