/*
 * Immutable triple of ints r1, r2 and diff, with value-based equality, hashing and a text form.
 */
package app.detection2;

public final class RMPair {
    public final int r1;
    public final int r2;
    public final int diff;

    /**
     * Stores diff as given, without deriving it from or checking it against r1 and r2, so equals
     * compares all three fields independently.
     */
    public RMPair(int r1, int r2, int diff) {
        this.r1 = r1;
        this.r2 = r2;
        this.diff = diff;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RMPair)) return false;
        RMPair rMPair = (RMPair) o;
        if (r1 != rMPair.r1) return false;
        if (r2 != rMPair.r2) return false;
        if (diff != rMPair.diff) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = Integer.hashCode(r1);
        result = 31 * result + Integer.hashCode(r2);
        result = 31 * result + Integer.hashCode(diff);
        return result;
    }

    @Override public String toString() {
        return "RMPair(r1=" + this.r1 + ", r2=" + this.r2 + ", diff=" + this.diff + ')';
    }
}
