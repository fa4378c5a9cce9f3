/*
 * Converts a PupTransitionInfoEntity into a PupTransitionInfoModel by mapping the entity's two
 * enums onto OpenType and AppDestination by ordinal and copying the other fields unchanged.
 * transitionType is required, while a null appDestination stays null.
 */
package dranodor

import jp.branovo.cr.pup.top.model.PupTransitionInfoModel
import kotlin.jvm.internal.DefaultConstructorMarker
import pup.entity.PupTransitionInfoEntity

class TransitionInfoMapper(marker: DefaultConstructorMarker?) {
    companion object {
        // Entity enum values are mapped by their declaration position.
        @JvmStatic
        fun toModel(entity: PupTransitionInfoEntity): PupTransitionInfoModel {
            // The result depends on the entity enum's declaration order matching these branches,
            // so ordinal 1 yields BROWSER, and an ordinal above 3 throws
            // NoWhenBranchMatchedException.
            val openType = when (entity.transitionType.ordinal) {
                0 -> OpenType.APP
                1 -> OpenType.BROWSER
                2 -> OpenType.SEAMLESS_LOGIN
                3 -> OpenType.NONE
                else -> throw NoWhenBranchMatchedException()
            }
            val destination = entity.appDestination
            // Ordinals 0 through 9 map in order and anything higher throws, so reordering either
            // enum silently changes the mapped destination.
            val appDestination = if (destination != null) {
                when (destination.ordinal) {
                    0 -> AppDestination.PAYMENT_CHANGE_TOP
                    1 -> AppDestination.BORROWING_APPLICATION_TOP
                    2 -> AppDestination.RAKU_PAY_REGISTER
                    3 -> AppDestination.RAKU_PAY_CHANGE_PAYMENT
                    4 -> AppDestination.POINT
                    5 -> AppDestination.CAMPAIGN
                    6 -> AppDestination.APP_DE_SPLIT_REVO_INFO
                    7 -> AppDestination.BORROWING_CARD_LOAN
                    8 -> AppDestination.STATEMENT_DETAIL
                    9 -> AppDestination.RAKU_PAY
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                null
            }
            val shopId = entity.shopId
            val buttonTitle = entity.buttonTitle
            val linkUrl = entity.linkUrl
            val siteCd = entity.siteCd
            // The constructor takes linkUrl and siteCd before shopId and buttonTitle, which is not
            // the order they were read above.
            return PupTransitionInfoModel(openType, appDestination, linkUrl, siteCd, shopId, buttonTitle)
        }
    }
}
