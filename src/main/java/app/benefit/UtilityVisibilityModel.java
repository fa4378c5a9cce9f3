/*
 * Immutable pair of visibility flags, one for an available amount and one for a benefit. Equality,
 * hashing and a readable string are all built from both flags.
 */
package app.benefit;

public final class UtilityVisibilityModel {
    public static final SimplificationModelMarker Companion = new SimplificationModelMarker(null);
    public final boolean isVisibleAvailableAmount;
    public final boolean isVisibleBenefit;

    public UtilityVisibilityModel(boolean isVisibleAvailableAmount, boolean isVisibleBenefit) {
        this.isVisibleAvailableAmount = isVisibleAvailableAmount;
        this.isVisibleBenefit = isVisibleBenefit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UtilityVisibilityModel)) return false;
        UtilityVisibilityModel utilityVisibilityModel = (UtilityVisibilityModel)other;
        if (this.isVisibleAvailableAmount != utilityVisibilityModel.isVisibleAvailableAmount) return false;
        if (this.isVisibleBenefit != utilityVisibilityModel.isVisibleBenefit) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Flags become 0 or 1, with the first weighted by 31, so the four combinations hash to 0,
        // 1, 31 and 32 and never collide.
        return (this.isVisibleAvailableAmount ? 1 : 0)
            * 31
            + (this.isVisibleBenefit ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "UtilityVisibilityModel(isVisibleAvailableAmount=" + this.isVisibleAvailableAmount + ", isVisibleBenefit=" + this.isVisibleBenefit + ")";
    }

    /** The Kotlin companion object of this type; it has no members. */
    public static final class SimplificationModelMarker {
        /**
         * The argument is ignored. The constructor is package-private, so only this package can
         * create further instances.
         */
        SimplificationModelMarker(Object marker) {
        }
    }
}
