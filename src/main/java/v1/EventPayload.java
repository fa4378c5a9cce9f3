/*
 * Navigation directions that carry only an action id and an empty argument Bundle. Equality and
 * hashing depend on the action id alone.
 */
package v1;

import android.os.Bundle;

/**
 * Navigation operation with only an action id and no arguments.
 */
public final class EventPayload implements NavDirections {

    public final int actionId;
    public final Bundle arguments;

    public EventPayload(int actionId) {
        this.actionId = actionId;
        // The Bundle is created once per instance, so toBundle returns this same object on every
        // call.
        arguments = new Bundle();
    }

    @Override
    public final Bundle toBundle() {
        return arguments;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || EventPayload.class != o.getClass()) return false;
        EventPayload that = (EventPayload) o;
        return actionId == that.actionId;
    }

    @Override
    public final int hashCode() {
        // For example, actionId 7 gives 31 + 7 = 38, so equal ids always hash alike.
        int result = 31 + actionId;
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ActionOnlyNavDirections(actionId=");
        sb.append(actionId).append(")");
        return sb.toString();
    }
}
