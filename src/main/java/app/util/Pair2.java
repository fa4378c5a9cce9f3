/*
 * Compares, hashes and prints two held values, treating null like any other value.
 */
package app.util;

import java.util.Objects;

// A pair that allows null values.
public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) obj;
        // Objects.equals treats two nulls as equal, so Pair2(null, 1) equals another Pair2(null,
        // 1).
        if (Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int firstHash;
        Object first = this.first;
        int secondHash = 0;
        if (first == null) {
            firstHash = 0;
        } else {
            firstHash = first.hashCode();
        }
        Object second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        // XOR ignores order, so Pair2(a, b) and Pair2(b, a) hash alike, and two equal values such
        // as ("x", "x") hash to 0.
        return firstHash ^ secondHash;
    }

    @Override
    public final String toString() {
        // Nulls print as the word null, e.g. Pair{null 2}.
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
