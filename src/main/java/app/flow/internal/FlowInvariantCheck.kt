/*
 * Works as a fold step over a coroutine context: each element is compared with the element under
 * the same key in the context read from parent, adding one per match.
 */
package app.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Lambda
import app.flow.internal.n_2
import wj.q_2

internal class FlowInvariantCheck(
    private val parent: n_2<*>
) : Lambda<Int>(2), (Int, CoroutineContext.Element) -> Int {

    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val collectorContext = parent.d
        val contextElement = collectorContext[key]
        // Jobs match when the walk reaches the expected job; any other outcome raises the error
        // below.
        if (key === Job) {
            val expectedJob = contextElement as Job?
            var actual: Job? = element as Job
            // Walk up the parent chain while the job is a [q_2].
            while (actual != null && actual !== expectedJob && actual is q_2) {
                actual = actual.R()?.parent
            }
            if (actual !== expectedJob) {
                error(
                    """
                        |Flow invariant is violated:
                        |		Emission from another coroutine is detected.
                        |		Child of $actual, expected child of $expectedJob.
                        |		FlowCollector is not thread-safe and concurrent emissions are prohibited.
                        |		To mitigate this restriction please use 'channelFlow' builder instead of 'flow'
                    """.trimMargin()
                )
            }
            // A matched Job counts only if the reference context has one, so two absent jobs match
            // without counting.
            return if (expectedJob != null) count + 1 else count
        }
        // A mismatch returns Int.MIN_VALUE, which keeps the total negative and unlike any valid
        // count.
        return if (element !== contextElement) Int.MIN_VALUE else count + 1
    }
}
