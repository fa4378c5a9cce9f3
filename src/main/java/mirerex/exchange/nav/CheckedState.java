/*
 * Immutable holder of one boolean flag. Its equality, hash and string form all come from
 * isChecked.
 */
package mirerex.exchange.nav;

public final class CheckedState {
    public final boolean isChecked;

    public CheckedState(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckedState)) {
            return false;
        }
        return this.isChecked == ((CheckedState) obj).isChecked;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, so instances that are equal always hash alike.
        boolean z = this.isChecked;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        // For example, new CheckedState(true) prints as IsChecked(isChecked=true).
        return "IsChecked(isChecked=" + this.isChecked + ')';
    }
}
