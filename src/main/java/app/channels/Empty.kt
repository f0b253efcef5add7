/*
 * Holds one nullable value; its text form is Empty with the value in brackets.
 */
package app.channels

internal class Empty(@JvmField val value: Any?) {
    override fun toString(): String = "Empty[$value]"
}
