// Stand-in for the obfuscated Kotlin collections/text helpers merged under com.onesignal.l1_2
// (kotlin.collections listOf, String.valueOf, StringBuilder append, a lenient "%s" format) and of Firebase In-App
// Messaging's log (u: debug, v: info, to the Android log under FIAM's tag); each member hands on to the Kotlin
// standard library. C is the banner result screen's outlined progress step. i() stands for
// Hilt's BroadcastReceiverComponentManager: the application's generated component, as a receiver reaches it.
package com.onesignal

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.util.supplier.Supplier

object l1_2 {
    /** In-app messaging debug log line. */
    @JvmStatic
    fun u(message: String) {
        if (android.util.Log.isLoggable("FIAM.Headless", android.util.Log.DEBUG)) android.util.Log.d("FIAM.Headless", message)
    }

    /** In-app messaging info log line. */
    @JvmStatic
    fun v(message: String) {
        if (android.util.Log.isLoggable("FIAM.Headless", android.util.Log.INFO)) android.util.Log.i("FIAM.Headless", message)
    }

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

    /** builder.append(text).append(end), as text. */
    @JvmStatic
    fun b(builder: StringBuilder, text: String?, end: Char): String = builder.append(text).append(end).toString()

    /** The template with each "%s" replaced by the next argument in turn; arguments left over follow in brackets. */
    @JvmStatic
    fun p(template: String, vararg args: Any?): String {
        val out = StringBuilder()
        var from = 0
        var used = 0
        while (used < args.size) {
            val at = template.indexOf("%s", from)
            if (at < 0) break
            out.append(template, from, at).append(args[used++])
            from = at + 2
        }
        out.append(template, from, template.length)
        if (used < args.size) {
            out.append(args.drop(used).joinToString(", ", " [", "]"))
        }
        return out.toString()
    }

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
}
