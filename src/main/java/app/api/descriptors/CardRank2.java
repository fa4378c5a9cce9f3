/*
 * Enum of five card rank constants, with no fields or methods.
 */
package app.api.descriptors;

public enum CardRank2 {
    NORMAL,
    GOLD,
    PLATINUM,
    PREMIER,
    OTHER;
}
