// Stand-in for kotlinx.coroutines' StateFlow under its obfuscated name uj.e0_2; it is the real StateFlow.
package uj

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface e0_2<T> : StateFlow<T>
