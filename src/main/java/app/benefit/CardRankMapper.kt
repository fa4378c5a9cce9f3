/*
 * Translates each MembershipRank constant to the CardRank of the same name.
 */
package app.benefit

import jp.branovo.cr.top.top.home.model.CardRank
import renewal.MembershipRank

object CardRankMapper {
    fun toCardRank(entity: MembershipRank): CardRank {
        // With no else branch, new MembershipRank values fail compilation until mapped.
        return when (entity) {
            MembershipRank.NORMAL -> CardRank.NORMAL
            MembershipRank.GOLD -> CardRank.GOLD
            MembershipRank.PLATINUM -> CardRank.PLATINUM
            MembershipRank.PREMIER -> CardRank.PREMIER
            MembershipRank.OTHER -> CardRank.OTHER
        }
    }
}
