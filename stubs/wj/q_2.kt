// Stand-in for kotlinx.coroutines' ScopeCoroutine under its obfuscated name wj.q_2: a job whose R() is the handle to its parent.
package wj

import kotlinx.coroutines.Job

interface q_2 : Job {
    fun R(): ParentHandle?

    /** The link from a job to the job it runs under. */
    interface ParentHandle {
        val parent: Job?
    }
}
