/*
 * Immutable triple of doubles (two thresholds and a kernel size) compared, hashed and printed
 * field by field; the constructor takes them in that order.
 */
package app.edge;

public final class EdgeParams {
    public final double kernelSize;
    public final double threshold1;
    public final double threshold2;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EdgeParams) {
                EdgeParams edgeParams = (EdgeParams) obj;
                // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, keeping equals
                // in step with Double.hashCode below.
                if (Double.compare(this.threshold1, edgeParams.threshold1) != 0 || Double.compare(this.threshold2, edgeParams.threshold2) != 0 || Double.compare(this.kernelSize, edgeParams.kernelSize) != 0) {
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
        // Combines threshold1, then threshold2, then kernelSize with a multiplier of 31, so the
        // same numbers in different fields usually hash differently.
        return Double.hashCode(this.kernelSize) + Messages.ToStringHelper.combineDoubleHash(this.threshold2, Double.hashCode(this.threshold1) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbU = new StringBuilder("EdgeParams(threshold1=");
        sbU.append(this.threshold1);
        sbU.append(", threshold2=");
        sbU.append(this.threshold2);
        sbU.append(", kernelSize=");
        sbU.append(this.kernelSize);
        sbU.append(')');
        return sbU.toString();
    }

    public EdgeParams(double threshold1, double threshold2, double kernelSize) {
        this.threshold1 = threshold1;
        this.threshold2 = threshold2;
        this.kernelSize = kernelSize;
    }
}
