// Stand-in for kotlinx.coroutines' MutableStateFlow(Impl) under its obfuscated name uj.f0_2: hands on to the real MutableStateFlow.
package uj

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class f0_2<T>(value: T) : e0_2<T>, MutableStateFlow<T> by MutableStateFlow(value)
