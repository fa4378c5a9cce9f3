/*
 * Immutable holder of an intercept and four coefficients, one per feature named like its fields.
 * It offers a linear scoring method, value-based equality, hashing and a text form.
 */
package app.detection2;

public final class PlaneModelParams {
    public final double intercept;
    public final double representative;
    public final double edge;
    public final double crossBezel;
    public final double parallelBezel;

    public PlaneModelParams(double intercept, double representative, double edge,
                            double crossBezel, double parallelBezel) {
        this.intercept = intercept;
        this.representative = representative;
        this.edge = edge;
        this.crossBezel = crossBezel;
        this.parallelBezel = parallelBezel;
    }

    /**
     * The classifier's linear score: the intercept plus each feature times its coefficient.
     */
    public double linearScore(double representative, double edge, double crossBezel, double parallelBezel) {
        // Each this-prefixed field is a coefficient and each bare name is the argument it
        // multiplies; with intercept 1, representative coefficient 2, the other coefficients 0 and
        // representative 3, the score is 1 + 2*3 = 7.
        return intercept + this.representative * representative + this.edge * edge
                + this.crossBezel * crossBezel + this.parallelBezel * parallelBezel;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaneModelParams)) return false;
        PlaneModelParams that = (PlaneModelParams) o;
        // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, which matches
        // Double.hashCode, so equal objects hash alike.
        if (Double.compare(intercept, that.intercept) != 0) return false;
        if (Double.compare(representative, that.representative) != 0) return false;
        if (Double.compare(edge, that.edge) != 0) return false;
        if (Double.compare(crossBezel, that.crossBezel) != 0) return false;
        if (Double.compare(parallelBezel, that.parallelBezel) != 0) return false;
        return true;
    }

    @Override public int hashCode() {
        // Folds the five field hashes with multiplier 31, in the same order that equals checks
        // them.
        int result = Double.hashCode(intercept);
        result = 31 * result + Double.hashCode(representative);
        result = 31 * result + Double.hashCode(edge);
        result = 31 * result + Double.hashCode(crossBezel);
        result = 31 * result + Double.hashCode(parallelBezel);
        return result;
    }

    @Override public String toString() {
        return "PlaneModelParams(intercept=" + this.intercept + ", representative=" + this.representative + ", edge=" + this.edge + ", crossBezel=" + this.crossBezel + ", parallelBezel=" + this.parallelBezel + ")";
    }
}
