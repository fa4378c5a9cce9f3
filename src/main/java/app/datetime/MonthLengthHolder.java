/*
 * An abstract holder whose static block sets ZERO to 0 and constructs one CardId.
 */
package app.datetime;

import java.io.Serializable;

public abstract class MonthLengthHolder implements Comparable, Serializable {
    public static final int ZERO;

    static {
        ZERO = 0;
        new CardId(null);
    }
}
