/*
 * Immutable state item carrying one checked flag, with equality and hashing based on that flag
 * alone.
 */
package app.info.ui;

public final class IsCheckedState extends InformationItemBase {
    public final boolean isChecked;

    public IsCheckedState(boolean isChecked) {
        super(null);
        this.isChecked = isChecked;
    }

    @Override
    public final String toString() {
        return androidx.compose.material3.a_2.q(new StringBuilder("IsChecked(isChecked="), this.isChecked, ")");
    }

    @Override
    public final int hashCode() {
        // Yields 1 for true and 0 for false, so two instances equal by their flag always share a
        // hash code.
        int result = this.isChecked ? 1 : 0;
        result = result != 0 ? 1 : result;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof IsCheckedState && this.isChecked == ((IsCheckedState)other).isChecked;
        }
    }
}
