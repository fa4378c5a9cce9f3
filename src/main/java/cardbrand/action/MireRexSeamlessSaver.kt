package cardbrand.action

import app.common2.CardBrandLabels
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard

/**
 * The brand selected in the bottom sheet, for the view model's card: sent to the gift history
 * renewal and carried to the seamless-info screen that follows it.
 */
data class MireRexSeamlessSaver(
    val creditCard: CreditCard,
    val cid: CID,
    val displayName: CardBrandLabels?,
    val isVisibleInBottomSheet: Boolean,
)
