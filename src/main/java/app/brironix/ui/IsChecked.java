/*
 * A BaseRoute subtype holding one boolean, with equality, hashing and text form based on that
 * boolean alone.
 */
package app.brironix.ui;

public final class IsChecked extends BaseRoute {
    public final boolean isChecked;

    public IsChecked(boolean isChecked) {
        super();
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsChecked)) {
            return false;
        }
        // Nothing from BaseRoute is compared.
        return this.isChecked == ((IsChecked) obj).isChecked;
    }

    @Override
    public final int hashCode() {
        boolean checked = this.isChecked;
        if (checked) {
            return 1;
        }
        // Reached only for false, so the result is 0; true hashes to 1.
        return checked ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "IsChecked(isChecked=" + this.isChecked + ")";
    }
}
