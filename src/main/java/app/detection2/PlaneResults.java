/*
 * Immutable record of four double values named like the feature arguments of
 * PlaneModelParams.linearScore, with value-based equality, hashing and a text form.
 */
package app.detection2;

public final class PlaneResults {
    public final double representative;
    public final double edge;
    public final double crossBezel;
    public final double parallelBezel;

    public PlaneResults(double representative, double edge, double crossBezel, double parallelBezel) {
        this.representative = representative;
        this.edge = edge;
        this.crossBezel = crossBezel;
        this.parallelBezel = parallelBezel;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaneResults)) return false;
        PlaneResults that = (PlaneResults) o;
        // Comparing through Double.compare rather than == means two NaN fields count as equal and
        // 0.0 differs from -0.0, which keeps equals consistent with Double.hashCode.
        if (Double.compare(representative, that.representative) != 0) return false;
        if (Double.compare(edge, that.edge) != 0) return false;
        if (Double.compare(crossBezel, that.crossBezel) != 0) return false;
        if (Double.compare(parallelBezel, that.parallelBezel) != 0) return false;
        return true;
    }

    @Override public int hashCode() {
        // Combines the four field hashes with multiplier 31, in the order that equals compares
        // them.
        int result = Double.hashCode(representative);
        result = 31 * result + Double.hashCode(edge);
        result = 31 * result + Double.hashCode(crossBezel);
        result = 31 * result + Double.hashCode(parallelBezel);
        return result;
    }

    @Override public String toString() {
        return "PlaneResults(representative=" + this.representative + ", edge=" + this.edge + ", crossBezel=" + this.crossBezel + ", parallelBezel=" + this.parallelBezel + ")";
    }
}
