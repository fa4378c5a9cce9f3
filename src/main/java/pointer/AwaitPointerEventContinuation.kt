/*
 * Acts as both the receiver and the completion of a handler coroutine that
 * PointerInputEventProcessor.awaitPointerEvent starts. awaitEvent parks a continuation for one
 * pass, and the processor later resumes it. When the handler finishes, resumeWith unregisters this
 * object and resumes the outer caller.
 */
package pointer

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import unit.Density

internal class AwaitPointerEventContinuation(
    private val owner: PointerInputEventProcessor,
    private val completion: Continuation<PointerEvent>
) : Density by owner, Continuation<PointerEvent> {
    override val context: CoroutineContext get() = EmptyCoroutineContext
    var awaitedPass: PointerEventPass = PointerEventPass.Main
    /**
     * Null unless a wait is parked. The processor clears it before resuming, so each parked wait
     * is resumed at most once.
     */
    var cancellableContinuation: CancellableContinuation<PointerEvent>? = null

    /**
     * Suspends until the owner delivers the next event of [pass].
     */
    suspend fun awaitEvent(
        pass: PointerEventPass = PointerEventPass.Main
    ): PointerEvent = suspendCancellableCoroutine {
        awaitedPass = pass
        cancellableContinuation = it
    }

    override fun resumeWith(result: Result<PointerEvent>) {
        synchronized(owner.awaiters) {
            owner.awaiters.remove(this)
        }
        completion.resumeWith(result)
    }
}
