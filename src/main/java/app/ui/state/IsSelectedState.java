/*
 * Immutable value holding one selected flag. Its equality, hash code and text all depend only on
 * that flag.
 */
package app.ui.state;

public final class IsSelectedState extends DetailsSortBaseMarker {

    public final boolean selected;

    public IsSelectedState(boolean isSelected) {
        super(null);
        this.selected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsSelectedState)) {
            return false;
        }
        IsSelectedState isSelectedState = (IsSelectedState) obj;
        return this.selected == isSelectedState.selected;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0. Equal flags give equal hashes, which matches equals.
        boolean value = this.selected;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Prints, for example, IsSelected(isSelected=true).
        return "IsSelected(isSelected=" + this.selected + ")";
    }
}
