// Stand-in for kotlinx.coroutines' job-state helpers that AppUtils.runWithTimeout uses (RESULT_PENDING marks a coroutine still waiting for children; unboxState unwraps a final state).
package params

import wj.s_2

object EventParamUtils {
    @JvmField val RESULT_PENDING = s_2("COMPLETING_WAITING_CHILDREN")

    /** States of this build are never boxed, so the state is the value. */
    @JvmStatic
    fun unboxState(state: Any?): Any? = state
}
