/*
 * Immutable dialog state holding a single checked flag; its text form, equality and hash come from
 * that flag only.
 */
package app.split.select;

public final class IsCheckedSplitState extends SymeVoDialogBase {
    public final boolean isChecked;

    public IsCheckedSplitState(boolean isChecked) {
        super();
        this.isChecked = isChecked;
    }

    @Override
    public final String toString() {
        return "IsChecked(isChecked=" + this.isChecked + ")";
    }

    @Override
    public final int hashCode() {
        // True hashes to 1 and false to 0, keeping hashCode consistent with the flag comparison in
        // equals.
        int result = this.isChecked ? 1 : 0;
        result = result != 0 ? 1 : result;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof IsCheckedSplitState && this.isChecked == ((IsCheckedSplitState)other).isChecked;
        }
    }
}
