/*
 * Pairs a fixed boolean state with a mutable frame count, comparing, hashing and printing both.
 */
package app.edge;

public final class SuccessiveState {
    /**
     * Only mutable field; changing it changes equals and hashCode, so an instance must not be
     * updated while it sits in a hash set or serves as a map key.
     */
    public int numberOfFrames;
    public final boolean state;

    public SuccessiveState(boolean state, int numberOfFrames) {
        this.state = state;
        this.numberOfFrames = numberOfFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuccessiveState) {
                SuccessiveState successiveState = (SuccessiveState) obj;
                if (this.state != successiveState.state || this.numberOfFrames != successiveState.numberOfFrames) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: state true (hash 1231) and 3 frames give 1231 * 31 + 3 = 38164.
        return Integer.hashCode(this.numberOfFrames) + (Boolean.hashCode(this.state) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbU = new StringBuilder("SuccessiveState(state=");
        sbU.append(this.state);
        sbU.append(", numberOfFrames=");
        return Messages.ToStringHelper.appendIntChar(sbU, this.numberOfFrames, ')');
    }
}
