package app.api.descriptors;

/**
 * Two point error kinds: maintenance or not applicable.
 */
public enum PointErrorType {

    MAINTENANCE,
    NOT_APPLICABLE;
}
