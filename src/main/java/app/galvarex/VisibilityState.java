/*
 * Value holder for one visibility flag with value equality: instances are equal exactly when their
 * flags match, and the hash is 1 for true and 0 for false.
 */
package app.galvarex;

public final class VisibilityState extends GalvaRexBase {
    public final boolean isVisible;

    @Override
    public final String toString() {
        return "IsVisible(isVisible=" + this.isVisible + ")";
    }

    public VisibilityState(boolean isVisible) {
        super(null);
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VisibilityState) {
                VisibilityState state = (VisibilityState)other;
                if (this.isVisible == state.isVisible) {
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
        int bit = this.isVisible ? 1 : 0;
        // The bit is already 0 or 1, so it is returned as is: true gives 1, false gives 0.
        return bit != 0 ? 1 : bit;
    }
}
