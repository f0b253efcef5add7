// Stand-in for the obfuscated Kotlin collections/text helpers merged under com.onesignal.l1_2
// (kotlin.collections listOf, String.valueOf); each member hands on to the Kotlin standard library.
package com.onesignal

object l1_2 {
    /** listOf(array) */
    @JvmStatic
    @JvmName("rArray")
    fun <T> r(elements: Array<out T>): List<T> = listOf(*elements)

    /** listOf(vararg) */
    @JvmStatic
    fun <T> r(vararg elements: T): List<T> = listOf(*elements)

    /** listOf(element) */
    @JvmStatic
    fun <T> q(element: T): List<T> = listOf(element)

    /** The value as text. */
    @JvmStatic
    fun a(value: Any?): String = value.toString()
}
