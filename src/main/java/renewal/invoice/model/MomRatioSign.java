/*
 * Three constants, POSITIVE, NEGATIVE and NONE, and no other members.
 */
package renewal.invoice.model;

public enum MomRatioSign {
    POSITIVE,
    NEGATIVE,
    NONE
}
