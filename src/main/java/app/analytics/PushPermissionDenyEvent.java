/*
 * Tracking event for a refused push-permission answer, built like the allow event but wrapping
 * PermissionAnswer.DISALLOW; the single-entry params map is created once per instance and handed
 * back unchanged by getParams.
 */
package app.analytics;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import java.util.Map;

public final class PushPermissionDenyEvent implements TrackingEvent {
    public final Map params;

    // Event type id
    @Override
    public final int getName() {
        // Shares id 24 with PushPermissionAllowEvent, so consumers must read the answer param to
        // distinguish them.
        return 24;
    }

    @Override
    public final Map getParams() {
        return this.params;
    }

    public PushPermissionDenyEvent() {
        PermissionAnswer permissionAnswer = PermissionAnswer.DISALLOW;
        PushPermissionAnswerEntry entry = new PushPermissionAnswerEntry(permissionAnswer);
        this.params = MapsKt.mapOf(new Pair("push_permission_dialog_answer", entry.getValue()));
    }
}
