/*
 * Two error kinds: maintenance or not applicable.
 */
package app.api.descriptors;

public enum PupErrorType {

    MAINTENANCE,
    NOT_APPLICABLE;
}
