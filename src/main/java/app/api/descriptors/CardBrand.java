/*
 * Enum of three card brand constants, with no fields or methods.
 */
package app.api.descriptors;

public enum CardBrand {
    DC,
    MUFG,
    NICOS;
}
