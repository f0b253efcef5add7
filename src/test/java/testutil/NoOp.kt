package testutil

import java.lang.reflect.Proxy

/** An implementation of [T] whose every call does nothing and returns null (for collaborators a test does not look at). */
inline fun <reified T> noOp(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
