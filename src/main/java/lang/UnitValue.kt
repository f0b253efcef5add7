package lang

/**
 * Represents a singular type, such as Unit with only a single value.
 */
object UnitValue {

    /**
     * Prints the same text as Kotlin's own Unit.
     */
    override fun toString(): String = "kotlin.Unit"

}
