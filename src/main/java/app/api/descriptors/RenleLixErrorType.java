package app.api.descriptors;

/**
 * A single error kind, MAINTENANCE, with no other values.
 */
public enum RenleLixErrorType {

    MAINTENANCE;
}
