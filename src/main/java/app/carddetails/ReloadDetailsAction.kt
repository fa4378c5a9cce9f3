/*
 * A suspend lambda taking two arguments; when started, it calls the view model's refresh once and
 * completes with Unit. It holds no state besides the view model, so each start is independent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.carddetails

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The details reload that ReloadContinuation launches in the view model's scope: the view model's
 * [DetailsViewModel.refresh].
 */
class ReloadDetailsAction(
    private val viewModel: DetailsViewModel,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Builds a fresh instance for each start, so each run has its own completion. The incoming
     * scope value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ReloadDetailsAction(viewModel, completion)

    /**
     * Runs the body at once on the caller's thread, with a successful Unit result.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ReloadDetailsAction).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure that was passed in before refreshing.
        result.getOrThrow()
        // invokeSuspend is not itself a suspend function, so refresh is a plain call and the body
        // never suspends.
        viewModel.refresh()
        return Unit
    }
}
