/*
 * Feeds pointer events to a TouchHolder through dispatchPointerEvent, using a three-state machine.
 * With a pending gesture, events go on the Initial pass; otherwise they go on the Final pass. If
 * the holder accepts a down, the state becomes DelayingEvents, and later changes are marked
 * handled. A rejected down or any out-of-bounds change moves to EventReceivedDirectly, which stops
 * delivery until every pointer is up on a Final pass.
 */
package pointer

import android.os.SystemClock
import android.view.MotionEvent
import geometry.Offset
import gesture.hasConsumed
import gesture.isPostConsumed
import interop.dispatchPointerEvent
import unit.IntSize

private class TouchState(
    private val inputHandler: TouchHolder,
) : PointerInputFilter() {
    private var state: State = State.Initial
    override fun cancelPendingGesture() {
        // Only a gesture the holder accepted gets a cancel. An ACTION_CANCEL at 0,0, stamped with
        // the current uptime, goes to the block from velocityAwareCancelBlock, and then the state
        // and pending flag are reset.
        if (state == State.DelayingEvents) {
            val upTime = SystemClock.uptimeMillis()
            val cancelBlock = velocityAwareCancelBlock(inputHandler)
            val motionEvent = MotionEvent.obtain(
                /* downTime= */ upTime,
                /* eventTime= */ upTime,
                MotionEvent.ACTION_CANCEL,
                /* x= */ 0f,
                /* y= */ 0f,
                /* metaState= */ 0
            )
            motionEvent.source = 0
            cancelBlock.invoke(motionEvent)
            // Recycled right after the block returns, so the block must not keep the MotionEvent.
            motionEvent.recycle()
            state = State.Initial
            inputHandler.pendingGesture = false
        }
    }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize,
    ) {
        // A gesture counts as pending if the holder says so or if any change is consumed or
        // post-consumed.
        val hasPendingGesture = inputHandler.pendingGesture || pointerEvent.changes.any {
            it.isPostConsumed() ||
                    it.hasConsumed()
        }

        // The Main pass never processes events here, and for a given pending value only one of
        // Initial or Final does.
        if (state != State.EventReceivedDirectly) {
            if (pass == PointerEventPass.Initial &&
                hasPendingGesture
            ) {
                processPointerEvent(pointerEvent)
            }
            if (pass == PointerEventPass.Final &&
                !hasPendingGesture
            ) {
                processPointerEvent(pointerEvent)
            }
        }

        // Once every pointer is up on the Final pass, the gesture is over, so the state and
        // pending flag go back to their start values.
        if (pass == PointerEventPass.Final && pointerEvent.changes.all { it.changedToUpIgnoreConsumed() }) {
            state = State.Initial
            inputHandler.pendingGesture = false
        }
    }

    fun processPointerEvent(pointerEvent: PointerEvent) {
        for (i in pointerEvent.changes.indices) {
            // An out-of-bounds change stops delivery. An accepted gesture first receives this
            // event through dispatchPointerEvent, with revealInputEvents set to true.
            if (pointerEvent.changes[i].isOutOfBounds()) {
                if (state == State.DelayingEvents) {
                    dispatchPointerEvent(
                        ev = pointerEvent,
                        offset = layoutCoordinates?.localToRoot(Offset.Zero) ?: error("layoutCoordinates not set"),
                        cancelAction = { motionEvent -> inputHandler.onTouchEvent(motionEvent) },
                        revealInputEvents = true
                    )
                }
                // Events are not processed here again until the state is reset on the final pass
                state = State.EventReceivedDirectly
                return
            }
        }
        dispatchPointerEvent(
            ev = pointerEvent,
            offset = layoutCoordinates?.localToRoot(Offset.Zero) ?: error("layoutCoordinates not set"),
            cancelAction = { motionEvent ->
                if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                    // The down event's result picks the state: accepted moves to DelayingEvents
                    // and rejected moves to EventReceivedDirectly. For other actions the result is
                    // ignored.
                    state = if (inputHandler.onTouchEvent(motionEvent)) State.DelayingEvents else State.EventReceivedDirectly
                } else {
                    inputHandler.onTouchEvent(motionEvent)
                }
            },
            revealInputEvents = false
        )
        // While delaying, each change is marked handled, and the handle's pending flag is set to
        // the inverse of the holder's pendingGesture.
        if (state == State.DelayingEvents) {
            for (change in pointerEvent.changes) {
                change.markHandled()
            }
            pointerEvent.handle?.pending = !inputHandler.pendingGesture
        }
    }

    private enum class State {
        Initial,
        DelayingEvents,
        EventReceivedDirectly
    }
}
