// Stand-in for kotlinx.coroutines' MutableStateFlow(Impl) under its obfuscated name uj.f0_2: hands on to the real MutableStateFlow.
package uj

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Like the library's implementation it takes the boxed initial state: the NULL symbol (fd.d.c)
 * stands for null.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class f0_2<T>(value: T) : e0_2<T>, MutableStateFlow<T> by MutableStateFlow((if (value === fd.d.c) null else value) as T)
