/*
 * Tracking event for an allowed push-permission answer: the constructor wraps
 * PermissionAnswer.ALLOW in a PushPermissionAnswerEntry and stores that entry's value in a
 * one-entry map, which getParams returns as the same object on every call.
 */
package app.analytics;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import java.util.Map;

public final class PushPermissionAllowEvent implements TrackingEvent {
    public final Map params;

    // Event type id
    @Override
    public final int getName() {
        // Same id as PushPermissionDenyEvent; only the push_permission_dialog_answer value tells
        // the two events apart.
        return 24;
    }

    @Override
    public final Map getParams() {
        return this.params;
    }

    public PushPermissionAllowEvent() {
        PermissionAnswer permissionAnswer = PermissionAnswer.ALLOW;
        PushPermissionAnswerEntry entry = new PushPermissionAnswerEntry(permissionAnswer);
        this.params = MapsKt.mapOf(new Pair("push_permission_dialog_answer", entry.getValue()));
    }
}
