/*
 * A value type wrapping one boolean, with equality, hash code and text all based on that flag
 * alone.
 */
package app.flow.bind;

public final class IsChecked extends DefaultArgsMarkerTwo {
    public final boolean isChecked;

    public IsChecked(boolean isChecked) {
        super(null);
        this.isChecked = isChecked;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsChecked)) {
            return false;
        }
        return this.isChecked == ((IsChecked) obj).isChecked;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        boolean z = this.isChecked;
        // Returns 1 for true and 0 for false, so equal instances always share a hash code.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "IsChecked(isChecked=" + this.isChecked + ")";
    }
}
