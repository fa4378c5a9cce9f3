/*
 * Value holder for a fling's starting velocity, travel distance and duration, with field-by-field
 * equality and a hash built from all three fields.
 */
package fling;


public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingInfo)) {
            return false;
        }
        FlingInfo info = (FlingInfo) other;
        // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, unlike ==,
        // so equals stays consistent with Float.hashCode.
        if (Float.compare(this.initialVelocity, info.initialVelocity) != 0) {
            return false;
        }
        if (Float.compare(this.distance, info.distance) != 0) {
            return false;
        }
        return this.duration == info.duration;
    }

    public final int hashCode() {
        // Expands to (initialVelocity hash × 31 + distance hash) × 31 + duration hash.
        int hash = (Float.hashCode(this.distance) + Float.hashCode(this.initialVelocity) * 31) * 31;
        return Long.hashCode(this.duration) + hash;
    }

    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }
}
