/*
 * Pairs the interpolated distance and slope that FlingCurve.getFlingResult returns, and compares
 * and hashes both floats.
 */
package fling;


public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingResult)) {
            return false;
        }
        FlingResult result = (FlingResult) other;
        // Compared with Float.compare, so a NaN matches a NaN and 0.0f does not match -0.0f.
        if (Float.compare(this.distanceCoefficient, result.distanceCoefficient) != 0) {
            return false;
        }
        return Float.compare(this.velocityCoefficient, result.velocityCoefficient) == 0;
    }

    public final int hashCode() {
        // Equal to distance hash × 31 + velocity hash, so swapping the two values usually changes
        // the result.
        return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("FlingResult(distanceCoefficient=");
        builder.append(this.distanceCoefficient);
        builder.append(", velocityCoefficient=");
        // For a time of 1 or more, this prints FlingResult(distanceCoefficient=1.0,
        // velocityCoefficient=0.0).
        return builder.append(this.velocityCoefficient).append(')').toString();
    }
}
