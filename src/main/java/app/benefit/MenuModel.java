/*
 * Immutable value holding four visibility flags for menu entries. Equality, hashing and the string
 * form all use all four flags, so two instances with equal flags are interchangeable.
 */
package app.benefit;


public final class MenuModel {

    public final boolean isVisibleAvailableAmount;

    public final boolean isVisibleBorrowing;

    public final boolean isVisibleChangePayment;

    public final boolean isVisibleOther;

    /**
     * The parameter order differs from the field order: the second argument is the change-payment
     * flag and the third is the borrowing flag, so callers must pass them in that order.
     */
    public MenuModel(boolean isVisibleAvailableAmount, boolean isVisibleChangePayment, boolean isVisibleBorrowing, boolean isVisibleOther) {
        this.isVisibleAvailableAmount = isVisibleAvailableAmount;
        this.isVisibleChangePayment = isVisibleChangePayment;
        this.isVisibleBorrowing = isVisibleBorrowing;
        this.isVisibleOther = isVisibleOther;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MenuModel)) return false;
        MenuModel menuModel = (MenuModel) other;
        if (this.isVisibleAvailableAmount != menuModel.isVisibleAvailableAmount) return false;
        if (this.isVisibleChangePayment != menuModel.isVisibleChangePayment) return false;
        if (this.isVisibleBorrowing != menuModel.isVisibleBorrowing) return false;
        return this.isVisibleOther == menuModel.isVisibleOther;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 0 or 1 and is folded in constructor order with factor 31. All four
        // true gives ((1*31+1)*31+1)*31+1 = 30784, and all false gives 0.
        return (((this.isVisibleAvailableAmount ? 1 : 0)
            * 31
            + (this.isVisibleChangePayment ? 1 : 0))
            * 31
            + (this.isVisibleBorrowing ? 1 : 0))
            * 31
            + (this.isVisibleOther ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MenuModel(isVisibleAvailableAmount=");
        sb.append(this.isVisibleAvailableAmount);
        sb.append(", isVisibleChangePayment=");
        sb.append(this.isVisibleChangePayment);
        sb.append(", isVisibleBorrowing=");
        sb.append(this.isVisibleBorrowing);
        sb.append(", isVisibleOther=");
        sb.append(this.isVisibleOther);
        sb.append(")");
        return sb.toString();
    }
}
