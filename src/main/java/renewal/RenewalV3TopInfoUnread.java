/*
 * Immutable holder of one unread-information flag with value equality: instances are equal exactly
 * when the flags match, and the hash is 1 for true and 0 for false, consistent with equals.
 */
package renewal;

public final class RenewalV3TopInfoUnread {
    public final boolean hasUnreadInfo;

    public RenewalV3TopInfoUnread(boolean hasUnreadInfo) {
        this.hasUnreadInfo = hasUnreadInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RenewalV3TopInfoUnread) {
                RenewalV3TopInfoUnread entity = (RenewalV3TopInfoUnread)other;
                if (this.hasUnreadInfo == entity.hasUnreadInfo) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int bit = this.hasUnreadInfo ? 1 : 0;
        // The bit is already 0 or 1 and is returned unchanged.
        return bit != 0 ? 1 : bit;
    }

    @Override
    public final String toString() {
        // The text carries the label RenewalV3TopInfoUnreadEntity, not the class name.
        return "RenewalV3TopInfoUnreadEntity(hasUnreadInfo=" + this.hasUnreadInfo + ")";
    }
}
