/*
 * Immutable value carrying one checked flag; equality and hash depend on that flag alone, so two
 * instances with the same flag are equal.
 */
package app.revo;


public final class IsCheckedState extends CardBrandAction {
    public final boolean isChecked;

    public IsCheckedState(boolean z) {
        super();
        this.isChecked = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsCheckedState)) {
            return false;
        }
        IsCheckedState isCheckedState = (IsCheckedState) obj;
        return this.isChecked == isCheckedState.isChecked;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.isChecked ? 1 : 0;
        // Gives 1 for true and 0 for false; the second step never changes the value, e.g. true
        // gives 1, and 1 != 0 keeps 1.
        return hashCode != 0 ? 1 : hashCode;
    }

    @Override
    public final String toString() {
        return "IsChecked(isChecked=" + this.isChecked + ")";
    }
}
