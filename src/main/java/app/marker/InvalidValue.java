package app.marker;

/** Marker object whose text describes it as invalid. */
public final class InvalidValue {
    public InvalidValue(char[] chars) {}

    @Override
    public final String toString() {
        // The text is constant and ignores the characters passed to the constructor.
        return String.valueOf(InvalidValue.class) + " (INVALID, -1-9223372036854775807)";
    }
}
