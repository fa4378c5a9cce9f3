/*
 * Immutable value of two visibility flags with value equality: equals requires both flags to
 * match, and hashCode computes a*31+b with each flag as 0 or 1.
 */
package renewal;

public final class RenewalV3UtilityVisibility {
    public final boolean isVisibleAvailableAmount;
    public final boolean isVisibleBenefit;

    public RenewalV3UtilityVisibility(boolean isVisibleAvailableAmount, boolean isVisibleBenefit) {
        this.isVisibleAvailableAmount = isVisibleAvailableAmount;
        this.isVisibleBenefit = isVisibleBenefit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RenewalV3UtilityVisibility) {
                RenewalV3UtilityVisibility entity = (RenewalV3UtilityVisibility)other;
                if (this.isVisibleAvailableAmount == entity.isVisibleAvailableAmount) {
                    if (this.isVisibleBenefit == entity.isVisibleBenefit) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int bit = this.isVisibleAvailableAmount ? 1 : 0;
        int value = bit;
        if (bit != 0) {
            value = 1;
        }

        // Example: available amount true and benefit false gives 31, false and true gives 1, and
        // both true gives 32, so hashes range from 0 to 32.
        int hash = value * 31;
        bit = this.isVisibleBenefit ? 1 : 0;
        return hash + (bit != 0 ? 1 : bit);
    }

    @Override
    public final String toString() {
        // The output is labelled RenewalV3UtilityVisibilityEntity, which differs from the class
        // name.
        return "RenewalV3UtilityVisibilityEntity(isVisibleAvailableAmount=" + this.isVisibleAvailableAmount + ", isVisibleBenefit=" + this.isVisibleBenefit + ")";
    }
}
