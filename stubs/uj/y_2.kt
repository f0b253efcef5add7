// Stand-in for kotlinx.coroutines' ReadonlyStateFlow under its obfuscated name uj.y_2: a read-only view of a real StateFlow.
package uj

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class y_2<T>(flow: StateFlow<T>) : e0_2<T>, StateFlow<T> by flow
