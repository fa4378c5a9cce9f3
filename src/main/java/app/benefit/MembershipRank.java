/*
 * Three membership ranks; declaration order gives PREMIUM ordinal 0, GOLD 1, PLATINUM 2.
 */
package app.benefit;

public enum MembershipRank {
    PREMIUM,
    GOLD,
    PLATINUM
}
