/*
 * A positive pixel count with value equality: equal counts are equal, the hash is the count and
 * toString prints just the number.
 */
package app.image;

public final class PixelSize extends PostCheckContext {
    public final int pixels;

    public PixelSize(int px) {
        super(null);
        this.pixels = px;
        // The check follows the assignment, so 0 or -4 throws and no instance is returned.
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof PixelSize) && this.pixels == ((PixelSize) obj).pixels) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.pixels;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.pixels);
    }
}
