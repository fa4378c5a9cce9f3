/*
 * Immutable group of four doubles (distance threshold, degree range, pixel area range and color
 * range), compared with Double.compare, hashed in constructor order and printed with labels.
 */
package app.edge;

public final class GeometricSettings {
    public final double colorRange;
    public final double degreeRange;
    public final double distanceThreshold;
    public final double pixelAreaRange;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GeometricSettings) {
                GeometricSettings geometricSettings = (GeometricSettings) obj;
                // Every field must match under Double.compare, so NaN equals NaN and 0.0 differs
                // from -0.0.
                if (Double.compare(this.distanceThreshold, geometricSettings.distanceThreshold) != 0 || Double.compare(this.degreeRange, geometricSettings.degreeRange) != 0 || Double.compare(this.pixelAreaRange, geometricSettings.pixelAreaRange) != 0 || Double.compare(this.colorRange, geometricSettings.colorRange) != 0) {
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
        // Folds distanceThreshold, degreeRange, pixelAreaRange and colorRange in that order with
        // multiplier 31, the same order toString prints them.
        return Double.hashCode(this.colorRange) + Messages.ToStringHelper.combineDoubleHash(this.pixelAreaRange, Messages.ToStringHelper.combineDoubleHash(this.degreeRange, Double.hashCode(this.distanceThreshold) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbU = new StringBuilder("GeometricSettings(distanceThreshold=");
        sbU.append(this.distanceThreshold);
        sbU.append(", degreeRange=");
        sbU.append(this.degreeRange);
        sbU.append(", pixelAreaRange=");
        sbU.append(this.pixelAreaRange);
        sbU.append(", colorRange=");
        sbU.append(this.colorRange);
        sbU.append(')');
        return sbU.toString();
    }

    /**
     * Arguments come as distanceThreshold, degreeRange, pixelAreaRange, colorRange, not in field
     * declaration order; passing two doubles in swapped order compiles without complaint.
     */
    public GeometricSettings(double distanceThreshold, double degreeRange, double pixelAreaRange, double colorRange) {
        this.distanceThreshold = distanceThreshold;
        this.degreeRange = degreeRange;
        this.pixelAreaRange = pixelAreaRange;
        this.colorRange = colorRange;
    }
}
