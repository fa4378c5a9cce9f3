/*
 * Three-state status: not applicable, applicable, or already applied.
 */
package app.api.descriptors;

public enum ApplicationStatus {

    NOT_APPLICABLE,
    APPLICABLE,
    APPLIED;
}
