// Stand-in for the obfuscated Kotlin collections/text helpers merged under com.onesignal.l1_2
// (kotlin.collections listOf, String.valueOf); each member hands on to the Kotlin standard library. i() stands for
// Hilt's BroadcastReceiverComponentManager: the application's generated component, as a receiver reaches it.
// C() stands for the home screen's gauge setter, merged here: the percentage on the bar and its label.
package com.onesignal

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.util.supplier.Supplier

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

    /** The application's generated component, reached from a receiver's or service's context. */
    @JvmStatic
    fun i(context: Context): Any? = (context.applicationContext as Supplier<*>).get()

    /** Shows [percent] on [bar] and as "N%" in [text]. */
    @JvmStatic
    fun C(fragment: Fragment, text: TextView, bar: ProgressBar, percent: Int) {
        bar.progress = percent
        text.text = fragment.getString(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.string.percent_value, percent)
    }
}
