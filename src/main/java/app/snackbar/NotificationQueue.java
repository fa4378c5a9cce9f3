/*
 * Keeps pending UiEvent notifications in a linked list and publishes the head of that list.
 * dispatchNext reads the head without removing it, stores it as the current state and emits it on
 * a shared flow.
 */
package app.snackbar;

import app.logging.Logger;
import app.notification.UiEvent;

import java.util.LinkedList;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NotificationQueue {
    public final LinkedList pendingNotifications = new LinkedList();
    public final MutableStateFlow notificationState = StateFlowKt.MutableStateFlow(null);
    public final MutableSharedFlow notificationEmittedFlow;

    public NotificationQueue() {
        // With no replay and an extra buffer of Integer.MAX_VALUE, tryEmit need not wait for slow
        // collectors, and late collectors miss earlier events.
        this.notificationEmittedFlow = SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE, BufferOverflow.SUSPEND);
    }

    public final void dispatchNext() {
        // peek leaves the item in the list and gives null when the list is empty, so an empty
        // queue sets the state to null and emits nothing.
        UiEvent next = (UiEvent)this.pendingNotifications.peek();

        Object current;
        MutableStateFlow state;
        // replace the current state with the head of the queue
        do {
            state = this.notificationState;
            current = state.getValue();
            UiEvent previous = (UiEvent)current;
        } while(!state.compareAndSet(current,next));

        // Only a non-null head is emitted; a failed tryEmit is logged and not retried.
        if (next != null && !this.notificationEmittedFlow.tryEmit(next)) {
            Logger logger = Logger.INSTANCE;
            logger.log("failed to emit a notificationEmittedFlow");
        }

    }

}
