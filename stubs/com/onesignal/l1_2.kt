// Stand-in for the obfuscated Kotlin collections/text helpers merged under com.onesignal.l1_2
// (kotlin.collections listOf, String.valueOf) and Firebase In-App Messaging's log (u); each member hands on to the
// Kotlin standard library. C is the banner result screen's outlined progress step. i() stands for
// Hilt's BroadcastReceiverComponentManager: the application's generated component, as a receiver reaches it.
package com.onesignal

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import android.util.Log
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

    /** The result screen's progress step: the bar takes the value and the text shows it as a percent. */
    @JvmStatic
    fun C(fragment: Fragment, text: TextView, bar: ProgressBar, progress: Int) {
        bar.progress = progress
        text.text = fragment.getString(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.string.fragb_percent_value, progress)
    }

    /** Firebase In-App Messaging's debug log line. */
    @JvmStatic
    fun u(message: String) {
        Log.d("FIAM.Headless", message)
    }
}
