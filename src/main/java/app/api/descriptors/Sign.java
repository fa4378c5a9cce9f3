package app.api.descriptors;

/**
 * Sign of a value: positive, negative, or none.
 */
public enum Sign {

    POSITIVE,
    NEGATIVE,
    NONE;
}
