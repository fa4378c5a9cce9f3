/*
 * Three invoice states, NONE among them, as plain constants with no behavior.
 */
package app.api.descriptors;

public enum InvoiceStatus {
    CONFIRMED,
    UNCONFIRMED,
    NONE;
}
