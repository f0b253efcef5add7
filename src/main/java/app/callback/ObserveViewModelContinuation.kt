/*
 * A two-argument suspend lambda that, when invoked, sets AnalyzeButtonContent as the content of
 * the fragment's compose view. The suppressions allow it to extend the library-internal
 * SuspendLambda and to make unchecked casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.callback

import app.ui.binding.ComposeBannerBinding
import com.galberio.android.agreement.on_boarding_analyze.OnBoardingAnalyzeFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ObserveViewModelContinuation(
    val fragment: OnBoardingAnalyzeFragment, p1: Continuation<Any?>?,
) : SuspendLambda(2, p1), Function2<Unit, Continuation<Unit>, Any?> {
    override fun invoke(p1: Unit, p2: Continuation<Unit>): Any? {
        // Each call builds a fresh instance bound to the caller's continuation and runs its body
        // at once.
        return (create(p1, p2) as ObserveViewModelContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        (fragment.binding as ComposeBannerBinding).composeView.setContent {
            AnalyzeButtonContent(fragment = fragment)
        }

        // Returning Unit instead of a suspension marker means the body completes without
        // suspending.
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ObserveViewModelContinuation(
            fragment,
            completion as Continuation<Any?>
        )
    }
}
