/*
 * Groups stateless helpers for coroutine channels, JSON serialisation, string building, null-aware
 * comparison, class lookup, collection-to-array copying and binder resolution. The file-level
 * suppression lets it use kotlinx.coroutines channel classes and members that are otherwise not
 * visible. The two array routines share EMPTY_ARRAY and MAX_ARRAY_SIZE and follow one pattern.
 * They size the result from the collection's size, then grow or trim it when the iterator yields
 * more or fewer elements than that size promised.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics

import android.os.IBinder
import assetpacks.AssetModuleService
import assetpacks.AssetModuleServiceProxy
import assetpacks.BinderAdapter
import assetpacks.ServiceDescriptors
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.channels.ArrayChannel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedChannel
import kotlinx.coroutines.channels.LinkedListChannel
import kotlinx.coroutines.channels.RendezvousChannel
import app.snapshot.AppSnapshot
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

object InteropUtils : BinderAdapter {

    /** Shared result for empty collections in [toObjectArray]. */
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

    /**
     * This is the growth cap for the array routines; needing more room after reaching it throws
     * OutOfMemoryError.
     */
    private const val MAX_ARRAY_SIZE = Int.MAX_VALUE - 2

    /**
     * Creates a channel with the specified [capacity] and [onBufferOverflow] strategy.
     * See [Channel] for details.
     */
    public fun <E> createChannel(capacity: Int = Channel.RENDEZVOUS, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): AbstractChannel<E> =
        when (capacity) {
            // A conflated channel keeps only the latest element, so any overflow strategy other
            // than SUSPEND is rejected.
            Channel.CONFLATED -> {
                require(onBufferOverflow == BufferOverflow.SUSPEND) {
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                }
                ConflatedChannel(null)
            }
            // An unlimited capacity uses a linked list, so senders never suspend.
            Channel.UNLIMITED -> LinkedListChannel(null)
            // A rendezvous channel has no buffer to drop from, so a drop strategy turns it into a
            // one-slot ArrayChannel.
            Channel.RENDEZVOUS -> {
                if (onBufferOverflow == BufferOverflow.SUSPEND) RendezvousChannel(null)
                else ArrayChannel(1, onBufferOverflow, null)
            }
            // The default buffered capacity is used only with SUSPEND; a drop strategy instead
            // gets a one-slot buffer.
            Channel.BUFFERED -> {
                if (onBufferOverflow != BufferOverflow.SUSPEND) ArrayChannel(1, onBufferOverflow, null)
                else ArrayChannel(Channel.CHANNEL_DEFAULT_CAPACITY, onBufferOverflow, null)
            }
            else -> {
                // Capacity 1 with DROP_OLDEST behaves like conflation, so it becomes a
                // ConflatedChannel; any other value, such as 64, gives ArrayChannel(64).
                if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST) ConflatedChannel(null)
                else ArrayChannel(capacity, onBufferOverflow, null)
            }
        }

    /**
     * Null optional fields and an empty installer are left out. Each key is written once on a
     * fresh object, so accumulate acts like put. Each generated event is wrapped through the
     * JSONObject constructor and collected into one array.
     */
    public fun AppSnapshot.toJson(): JSONObject {
        val json = JSONObject()
        json.accumulate("language", locale)
        appVersion?.let { json.accumulate("appVersion", it) }
        androidPackage?.let { json.accumulate("appBuildVersion", it) }
        json.accumulate("sdkVersion", sdkBuild)
        json.accumulate("sdkCodeVersion", sdkVersionName)
        json.accumulate("engine", sdkVersionCode)
        if (installer.isNotEmpty()) {
            json.accumulate("installationSource", installer)
        }
        initData?.let { json.accumulate("bundle", it) }
        generatedEvents?.let {
            val events = JSONArray()
            it.forEach {
                events.put(JSONObject(it))
            }
            json.accumulate("events", events)
        }
        return json
    }


    /**
     * Appends [element] to the builder, through [transform] when it is given.
     */
    fun <T> StringBuilder.appendElement(element: T, transform: ((T) -> CharSequence)?) {
        // A given transform takes priority. CharSequence and Char are appended directly without
        // toString, and a null element matches the nullable CharSequence case, which appends the
        // text null.
        when {
            transform != null -> append(transform(element))
            element is CharSequence? -> append(element)
            element is Char -> append(element)
            else -> append(element.toString())
        }
    }

    /**
     * Nulls sort first. The identity check returns 0 for two nulls or the same object without
     * calling compareTo. Values of types that cannot be compared fail inside compareTo.
     */
    @Suppress("UNCHECKED_CAST")
    fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int {
        if (a === b) return 0
        if (a == null) return -1
        if (b == null) return 1
        return (a as Comparable<Any>).compareTo(b)
    }

    /**
     * Primitive types stay primitive here, so Int::class gives the int class, not Integer.
     */
    public fun KClass<*>.toJavaClass(): Class<*> = (this as ClassBasedDeclarationContainer).jClass

    /**
     * Primitive classes are swapped for their boxed forms, for example int becomes
     * java.lang.Integer and void becomes Void; non-primitive classes are returned unchanged.
     */
    public fun KClass<*>.toWrapperClass(): Class<*> {
        val jClass = (this as ClassBasedDeclarationContainer).jClass
        return if (jClass.isPrimitive) {
            when (jClass.name) {
                "boolean" -> Boolean::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> Void::class.java
                else -> jClass
            }
        } else jClass
    }

    public fun Collection<*>.toObjectArray(): Array<Any?> {
        val count = this.size
        if (count != 0) {
            val iterator = iterator()
            if (iterator.hasNext()) {
                var result = arrayOfNulls<Any>(count)
                var i = 0
                while (true) {
                    val next = i + 1
                    result[i] = iterator.next()
                    if (next >= result.size) {
                        if (!iterator.hasNext()) return result
                        // Grow by about half, capped at the largest array size.
                        var newSize = (next * 3 + 1) ushr 1
                        if (newSize <= next) {
                            if (next >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                            newSize = MAX_ARRAY_SIZE
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // If the iterator yields fewer elements than size reported, such as 3 of
                        // 5, the array is trimmed to length 3.
                        return result.copyOf(next)
                    }
                    i = next
                }
            }
        }
        return EMPTY_ARRAY
    }

    @Suppress("UNCHECKED_CAST")
    public fun Collection<*>.toTypedArray(os: Array<Any?>): Array<Any?> {
        val count = this.size
        if (count != 0) {
            val iterator = iterator()
            if (iterator.hasNext()) {
                var result: Array<Any?> = if (count <= os.size) os
                else java.lang.reflect.Array.newInstance(os.javaClass.componentType, count) as Array<Any?>
                var i = 0
                while (true) {
                    val next = i + 1
                    result[i] = iterator.next()
                    if (next >= result.size) {
                        if (!iterator.hasNext()) return result
                        // Grow by about half, capped at the largest array size.
                        var newSize = (next * 3 + 1) ushr 1
                        if (newSize <= next) {
                            if (next >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                            newSize = MAX_ARRAY_SIZE
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        if (result === os) {
                            // When os has room left over, the slot after the last element is set
                            // to null to mark the end. That index is in range because next is
                            // below result.size on this branch.
                            os[next] = null
                            return os
                        }
                        return result.copyOf(next)
                    }
                    i = next
                }
            }
        }
        // For an empty collection, only the first slot of os is cleared, and os is returned.
        if (os.isNotEmpty()) {
            os[0] = null
        }
        return os
    }

    /**
     * A null binder gives null. A same-process service object is returned directly; otherwise the
     * binder is wrapped in a proxy that makes remote calls.
     */
    override fun asInterface(binder: IBinder?): AssetModuleService? {
        ServiceDescriptors.version
        if (binder == null) return null
        val iInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService")
        return if (iInterface is AssetModuleService) iInterface else AssetModuleServiceProxy(binder)
    }
}
