/*
 * Five membership ranks, with OTHER as a catch-all.
 */
package renewal;

public enum MembershipRank {
    NORMAL,
    GOLD,
    PLATINUM,
    PREMIER,
    OTHER;

    MembershipRank() {
    }

}
