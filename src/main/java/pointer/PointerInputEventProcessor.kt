/*
 * Takes pointer events pass by pass and resumes every registered awaiter whose parked pass matches
 * the pass being delivered. It also keeps the last event that still has unconsumed changes, so
 * that cancelPendingGesture can send a synthetic release. awaitPointerEvent registers an
 * AwaitPointerEventContinuation and starts the handler on it. Each awaitEvent call in the handler
 * parks a continuation, which dispatchToAwaiters resumes later. The awaiters list is shared with
 * the continuations, which remove themselves when they complete, so every access to it here
 * synchronizes on the list.
 */
package pointer

import androidx.compose.ui.platform.ViewConfiguration
import collection.mutableVectorOf
import defaults.nopDensity
import gesture.hasConsumed
import kotlin.coroutines.resume
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import unit.Density
import unit.IntSize

/**
 * Delivers [PointerEvent]s to the coroutines started by [awaitPointerEvent].
 *
 * @param density [Density] to use for conversions
 */
internal class PointerInputEventProcessor(
    private val viewConfiguration: ViewConfiguration,
    private val density: Density = nopDensity(),
) : PointerInputFilter(),
    PointerInputEventHandler,
    Density by density {
    /**
     * The last event with any unconsumed change. It becomes null once an event's changes are all
     * consumed, or after a cancel.
     */
    private var pendingEvent: PointerEvent? = null

    private var lastEvent = PointerEvent.Empty

    /**
     * Set to the bounds passed to each onPointerEvent call.
     */
    private var lastEventTimeMillis = IntSize.Zero

    val awaiters = mutableVectorOf<AwaitPointerEventContinuation>()
    private val awaitersCopy = mutableVectorOf<AwaitPointerEventContinuation>()

    override fun asPointerInputScope(): PointerInputFilter = this

    /**
     * Runs [handler] with a new [AwaitPointerEventContinuation] registered in [awaiters] and
     * suspends until the handler completes.
     */
    suspend fun awaitPointerEvent(
        handler: suspend AwaitPointerEventContinuation.() -> PointerEvent
    ): PointerEvent =
        suspendCancellableCoroutine { continuation ->
            val receiver = AwaitPointerEventContinuation(this, continuation)
            synchronized(awaiters) {
                awaiters += receiver
                // The handler runs up to its first suspension while the lock is held, so a
                // dispatch cannot snapshot the receiver before its awaitEvent has parked. Because
                // synchronized is reentrant, a handler that finishes at once can still remove
                // itself.
                handler.startCoroutine(receiver = receiver, completion = receiver)
            }

            // Cancelling the outer wait also cancels the handler's parked awaitEvent, if there is
            // one. Clearing the field means no dispatch resumes it afterwards.
            continuation.invokeOnCancellation { cause ->
                receiver.cancellableContinuation?.cancel(cause)
                receiver.cancellableContinuation = null
            }
        }

    // PointerInputFilter impl
    override fun cancelPendingGesture() {
        val pointerEvent = pendingEvent ?: return
        var needCancel = false
        // A release is synthesized only if at least one change in the held event is still pressed.
        for (i in pointerEvent.changes.indices) {
            val change = pointerEvent.changes[i]
            if (change.pressed) {
                needCancel = true
                break
            }
        }
        if (!needCancel) return
        // Each change becomes a release at the same time and position, and it is marked consumed
        // if the pointer was pressed. For example, a pressed pointer at (10, 20) becomes a
        // pressed-to-released change at (10, 20) that is already consumed.
        val synthetic =
            PointerEvent(
                pointerEvent.changes
                    .map {
                        PointerInputChange(
                            id = it.id,
                            uptimeMillis = it.uptimeMillis,
                            position = it.position,
                            pressed = false,
                            pressure = it.pressure,
                            previousUptimeMillis = it.uptimeMillis,
                            previousPosition = it.position,
                            previousPressed = it.pressed,
                            consumed = it.pressed
                        )
                    },
            )
        lastEvent = synthetic

        dispatchToAwaiters(synthetic, PointerEventPass.Initial)
        dispatchToAwaiters(synthetic, PointerEventPass.Main)
        dispatchToAwaiters(synthetic, PointerEventPass.Final)

        // Cleared so that a second cancel sends no further release.
        pendingEvent = null
    }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize,
    ) {
        lastEventTimeMillis = bounds

        // Only Initial-pass calls replace lastEvent.
        if (pass == PointerEventPass.Initial) {
            lastEvent = pointerEvent
        }

        dispatchToAwaiters(pointerEvent, pass)

        // Maintain whether or not there are pending gestures.
        pendingEvent = if (pointerEvent.changes.all { it.hasConsumed() }) {
            // There are no pending gestures since they were all consumed.
            null
        } else {
            // Some of these changes were not consumed, so there might be pending gestures.
            pointerEvent
        }
    }

    private fun dispatchToAwaiters(
        event: PointerEvent,
        pass: PointerEventPass
    ) {
        // Awaiters are copied into the scratch list under the lock and resumed outside it. A
        // handler that finishes during a resume removes itself from awaiters without changing the
        // list being iterated.
        synchronized(awaiters) {
            awaitersCopy.addAll(
                index = awaitersCopy.size,
                elements = awaiters
            )
        }
        try {
            val awaiters = awaitersCopy
            val awaitersCount = awaiters.size
            // On the Main pass the most recently registered awaiter is resumed first; other passes
            // go in registration order. With A then B waiting on Main, B gets the event before A.
            if (pass == PointerEventPass.Main) {
                // Go in reverse order if pass is main
                for (index in awaitersCount - 1 downTo 0) {
                    awaiters[index].run {
                        if (pass == awaitedPass) {
                            val continuation = cancellableContinuation
                            if (continuation != null) {
                                // Cleared before resuming, so a new continuation that the handler
                                // parks during this resume is kept for a later dispatch.
                                cancellableContinuation = null
                                continuation.resume(event)
                            }
                        }
                    }
                }
            } else {
                // Go in forward order if pass is other than main
                for (index in 0 until awaitersCount) {
                    awaiters[index].run {
                        if (pass == awaitedPass) {
                            val continuation = cancellableContinuation
                            if (continuation != null) {
                                cancellableContinuation = null
                                continuation.resume(event)
                            }
                        }
                    }
                }
            }
        } finally {
            // Emptied in finally, so the scratch list starts empty on the next dispatch even if a
            // resume throws.
            awaitersCopy.clear()
        }
    }
}
