package app.snackbar;

import app.logging.Logger;
import app.notification.UiEvent;

import java.util.LinkedList;

import kotlinx.coroutines.flow.f0_2;
import kotlinx.coroutines.flow.g0_2;
import kotlinx.coroutines.flow.t0_2;
import kotlinx.coroutines.flow.u0_2;

/**
 * Queued events wait in the list; the state holds the one shown, and the flow re-emits each shown
 * event.
 */
public final class NotificationQueue {
    public final LinkedList pendingNotifications = new LinkedList();
    public final t0_2 notificationState = u0_2.a(null);
    public final f0_2 notificationEmittedFlow;

    public NotificationQueue() {
        // Buffer capacity of Integer.MAX_VALUE means the non-suspending emit should not be refused
        // for lack of space.
        this.notificationEmittedFlow = g0_2.a(0, Integer.MAX_VALUE, null, 5);
    }

    public final void dispatchNext() {
        // peek does not remove the head; an empty queue yields null, which clears the state.
        UiEvent next = (UiEvent)this.pendingNotifications.peek();

        Object current;
        t0_2 state;
        // replace the current state with the head of the queue
        do {
            state = this.notificationState;
            current = state.getValue();
            UiEvent previous = (UiEvent)current;
        } while(!state.i(current,next));

        // A null head is never emitted; only a failed emit is logged, and the state stays updated.
        if (next != null && !this.notificationEmittedFlow.r(next)) {
            Logger logger = Logger.INSTANCE;
            logger.log("failed to emit a notificationEmittedFlow");
        }

    }

}
