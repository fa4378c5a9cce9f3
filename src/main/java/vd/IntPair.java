/*
 * Immutable pair of ints with value equality, a copying clone, and a text form.
 */
package vd;

public final class IntPair {

    public final int first;

    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a new IntPair directly instead of calling super.clone, so no Cloneable check applies.
     */
    @Override
    public final Object clone() {
        return new IntPair(this.first, this.second);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(obj instanceof IntPair)) {
            return false;
        }
        IntPair intPair = (IntPair) obj;
        return this.first == intPair.first && this.second == intPair.second;
    }

    @Override
    public final int hashCode() {
        // Hashes each int through its double bit pattern; for example, (0, 0) gives (0 + 31) * 31
        // + 0 = 961.
        long doubleToLongBits = Double.doubleToLongBits(this.first);
        long secondBits = Double.doubleToLongBits(this.second);
        long j = (doubleToLongBits >>> 32) ^ doubleToLongBits;
        int i = ((((int) j) + 31) * 31) + ((int) ((secondBits >>> 32) ^ secondBits));
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.first);
        sb.append(", ");
        return sb.append(this.second).append(")").toString();
    }
}
