/*
 * Contract for suspending handlers over long values, plus two adjust operations. By default
 * handleSingle ignores its arguments and returns PackedValue.ZERO, wrapped in a new PackedValue.
 */
package app.numeric2;

import continuations.SuspendContinuation;
import units.PackedValue;

public interface NumericOps {

    default Object handleSingle(long value, SuspendContinuation continuation) {
        long zero = PackedValue.ZERO;
        return new PackedValue(zero);
    }

    Object handlePair(long first, long second, SuspendContinuation continuation);

    long adjust(int source, long value);

    long adjustAfter(long first, long second, int source);
}
