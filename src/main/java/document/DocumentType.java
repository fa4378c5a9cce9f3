/*
 * Five document outcomes: three card kinds, plus UNKNOWN and FAILED.
 */
package document;

public enum DocumentType {
    MYNUMBER,
    DRIVER_LICENSE,
    RESIDENCE_CARD,
    UNKNOWN,
    FAILED
}
