/*
 * Three states: not applicable, not entered, or entered.
 */
package app.api.descriptors;

public enum PupStatus {

    NOT_APPLICABLE,
    NOT_ENTERED,
    ENTERED;
}
