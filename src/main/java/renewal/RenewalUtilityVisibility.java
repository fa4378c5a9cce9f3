/*
 * Immutable value of five visibility flags with value equality. equals compares the flags in
 * declaration order, and hashCode folds them as ((((a*31+b)*31+c)*31+d)*31+e), with each flag as 0
 * or 1. The hash therefore ranges from 0 to 954305.
 */
package renewal;

public final class RenewalUtilityVisibility {
    public final boolean isVisibleInvoice;
    public final boolean isVisibleBank;
    public final boolean isVisibleAvailableAmount;
    public final boolean isVisiblePoint;
    public final boolean isVisibleBenefit;

    public RenewalUtilityVisibility(boolean isVisibleInvoice, boolean isVisibleBank, boolean isVisibleAvailableAmount, boolean isVisiblePoint, boolean isVisibleBenefit) {
        this.isVisibleInvoice = isVisibleInvoice;
        this.isVisibleBank = isVisibleBank;
        this.isVisibleAvailableAmount = isVisibleAvailableAmount;
        this.isVisiblePoint = isVisiblePoint;
        this.isVisibleBenefit = isVisibleBenefit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RenewalUtilityVisibility) {
                RenewalUtilityVisibility entity = (RenewalUtilityVisibility)other;
                if (this.isVisibleInvoice == entity.isVisibleInvoice) {
                    if (this.isVisibleBank == entity.isVisibleBank) {
                        if (this.isVisibleAvailableAmount == entity.isVisibleAvailableAmount) {
                            if (this.isVisiblePoint == entity.isVisiblePoint) {
                                if (this.isVisibleBenefit == entity.isVisibleBenefit) {
                                    return true;
                                }
                            }
                        }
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
        int bit = this.isVisibleInvoice ? 1 : 0;
        int value = bit;
        if (bit != 0) {
            value = 1;
        }

        // Example: only isVisibleInvoice true ends at 31^4 = 923521, while only isVisibleBenefit
        // true gives 1.
        int hash = value * 31;
        bit = this.isVisibleBank ? 1 : 0;
        value = bit;
        if (bit != 0) {
            value = 1;
        }

        hash = (hash + value) * 31;
        bit = this.isVisibleAvailableAmount ? 1 : 0;
        value = bit;
        if (bit != 0) {
            value = 1;
        }

        hash = (hash + value) * 31;
        bit = this.isVisiblePoint ? 1 : 0;
        value = bit;
        if (bit != 0) {
            value = 1;
        }

        hash = (hash + value) * 31;
        bit = this.isVisibleBenefit ? 1 : 0;
        // All five true: 31, 32*31 = 992, 993*31 = 30783, 30784*31 = 954304, plus 1 gives 954305.
        return hash + (bit != 0 ? 1 : bit);
    }

    @Override
    public final String toString() {
        // The text is labelled RenewalUtilityVisibilityEntity rather than the class name, so logs
        // and test expectations show that label.
        return "RenewalUtilityVisibilityEntity(isVisibleInvoice=" + this.isVisibleInvoice + ", isVisibleBank=" + this.isVisibleBank + ", isVisibleAvailableAmount=" + this.isVisibleAvailableAmount + ", isVisiblePoint=" + this.isVisiblePoint + ", isVisibleBenefit=" + this.isVisibleBenefit + ")";
    }
}
