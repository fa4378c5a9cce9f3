/*
 * Immutable value of an int threshold, a minimum length and a maximum gap, with field-wise
 * equality, hashing and a labelled string form.
 */
package app.edge;

public final class BezelParams {
    public final double maxGap;
    public final double minLength;
    public final int threshold;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BezelParams) {
                BezelParams bezelParams = (BezelParams) obj;
                // Doubles go through Double.compare, so two NaN values count as equal while 0.0
                // and -0.0 do not, which matches what Double.hashCode produces.
                if (this.threshold != bezelParams.threshold || Double.compare(this.minLength, bezelParams.minLength) != 0 || Double.compare(this.maxGap, bezelParams.maxGap) != 0) {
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
        // Folds threshold first, then minLength, then maxGap, each weighted by 31; equal objects
        // always hash alike because each term depends only on its own field.
        return Double.hashCode(this.maxGap) + Messages.ToStringHelper.combineDoubleHash(this.minLength, Integer.hashCode(this.threshold) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbU = new StringBuilder("BezelParams(threshold=");
        sbU.append(this.threshold);
        sbU.append(", minLength=");
        sbU.append(this.minLength);
        sbU.append(", maxGap=");
        sbU.append(this.maxGap);
        sbU.append(')');
        return sbU.toString();
    }

    public BezelParams(int threshold, double minLength, double maxGap) {
        this.threshold = threshold;
        this.minLength = minLength;
        this.maxGap = maxGap;
    }
}
