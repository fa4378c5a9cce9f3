/*
 * Immutable red, green, blue triple of doubles with value equality and hashing in that order.
 */
package app.edge;

public final class RgbColor {
    public final double blue;
    public final double green;
    public final double red;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RgbColor) {
                RgbColor rgbColor = (RgbColor) obj;
                // All three channels must match under Double.compare, so NaN equals NaN and 0.0
                // differs from -0.0.
                if (Double.compare(this.red, rgbColor.red) != 0 || Double.compare(this.green, rgbColor.green) != 0 || Double.compare(this.blue, rgbColor.blue) != 0) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash folds red, then green, then blue, each weighted by 31.
        return Double.hashCode(this.blue) + Messages.ToStringHelper.combineDoubleHash(this.green, Double.hashCode(this.red) * 31, 31);
    }

    @Override
    public final String toString() {
        // Text reads RGBChannel(R=..., G=..., B=...), not the class name, so logs show that form.
        return "RGBChannel(R=" + this.red + ", G=" + this.green + ", B=" + this.blue + ")";
    }

    public RgbColor(double red, double green, double blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
