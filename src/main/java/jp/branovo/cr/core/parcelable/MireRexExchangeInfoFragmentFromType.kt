/*
 * A three-constant enum made Parcelable by @Parcelize, so a value can travel in a Bundle.
 */
package jp.branovo.cr.core.parcelable

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class MireRexExchangeInfoFragmentFromType : Parcelable {
    DIGITAL_GIFT_LINEUP,
    POINT_TOP,
    FROM_PURCHASE_CREDIT_CARD_CONFIRMATION_CANCEL,
}
