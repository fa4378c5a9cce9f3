/*
 * Immutable value of three visibility flags (change payment, available amount, borrowing) with
 * value equality. equals checks the three in declaration order, and hashCode folds them as
 * ((a*31)+b)*31+c, with true as 1 and false as 0. Results range from 0 to 993, and equal instances
 * always hash alike.
 */
package renewal;

public final class IconMenuV3Entity {
    public final boolean isVisibleChangePayment;
    public final boolean isVisibleAvailableAmount;
    public final boolean isVisibleBorrowing;

    public IconMenuV3Entity(boolean isVisibleChangePayment, boolean isVisibleAvailableAmount, boolean isVisibleBorrowing) {
        this.isVisibleChangePayment = isVisibleChangePayment;
        this.isVisibleAvailableAmount = isVisibleAvailableAmount;
        this.isVisibleBorrowing = isVisibleBorrowing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IconMenuV3Entity) {
                IconMenuV3Entity entity = (IconMenuV3Entity)other;
                if (this.isVisibleChangePayment == entity.isVisibleChangePayment) {
                    if (this.isVisibleAvailableAmount == entity.isVisibleAvailableAmount) {
                        if (this.isVisibleBorrowing == entity.isVisibleBorrowing) {
                            return true;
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
        int bit = this.isVisibleChangePayment ? 1 : 0;
        int value = bit;
        if (bit != 0) {
            value = 1;
        }

        int hash = value * 31;
        bit = this.isVisibleAvailableAmount ? 1 : 0;
        value = bit;
        if (bit != 0) {
            value = 1;
        }

        // Example: false, true, true gives (0+1)*31 = 31, then 31+1 = 32.
        hash = (hash + value) * 31;
        bit = this.isVisibleBorrowing ? 1 : 0;
        // The final flag is added without a further multiply, so it only shifts the hash by 0 or
        // 1.
        return hash + (bit != 0 ? 1 : bit);
    }

    @Override
    public final String toString() {
        return "IconMenuV3Entity(isVisibleChangePayment=" + this.isVisibleChangePayment + ", isVisibleAvailableAmount=" + this.isVisibleAvailableAmount + ", isVisibleBorrowing=" + this.isVisibleBorrowing + ")";
    }
}
