/*
 * Immutable value of three visibility flags with value equality. equals compares all three, and
 * hashCode folds them as ((a*31)+b)*31+c, with each flag counted as 0 or 1. Hash values therefore
 * range from 0 to 993, and equal objects always share a hash.
 */
package renewal;

public final class IconMenuEntity {
    public final boolean isVisibleChangePayment;
    public final boolean isVisiblePoint;
    public final boolean isVisibleAvailableAmount;

    public IconMenuEntity(boolean isVisibleChangePayment, boolean isVisiblePoint, boolean isVisibleAvailableAmount) {
        this.isVisibleChangePayment = isVisibleChangePayment;
        this.isVisiblePoint = isVisiblePoint;
        this.isVisibleAvailableAmount = isVisibleAvailableAmount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IconMenuEntity) {
                IconMenuEntity entity = (IconMenuEntity)other;
                if (this.isVisibleChangePayment == entity.isVisibleChangePayment) {
                    if (this.isVisiblePoint == entity.isVisiblePoint) {
                        if (this.isVisibleAvailableAmount == entity.isVisibleAvailableAmount) {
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
        // The bit is already 0 or 1, so value ends up equal to it.
        int value = bit;
        if (bit != 0) {
            value = 1;
        }

        int hash = value * 31;
        bit = this.isVisiblePoint ? 1 : 0;
        value = bit;
        if (bit != 0) {
            value = 1;
        }

        // Example: change payment true, point false, available amount true gives (31+0)*31+1 =
        // 962.
        hash = (hash + value) * 31;
        bit = this.isVisibleAvailableAmount ? 1 : 0;
        return hash + (bit != 0 ? 1 : bit);
    }

    @Override
    public final String toString() {
        return "IconMenuEntity(isVisibleChangePayment=" + this.isVisibleChangePayment + ", isVisiblePoint=" + this.isVisiblePoint + ", isVisibleAvailableAmount=" + this.isVisibleAvailableAmount + ")";
    }
}
