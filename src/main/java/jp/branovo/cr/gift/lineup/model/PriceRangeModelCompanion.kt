package jp.branovo.cr.gift.lineup.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Copied field for field from the entity; no check that min <= max.
 */
@Parcelize
data class RenewalMireRexPriceRangeModel(
    val min: Int,
    val max: Int
) : Parcelable {
    companion object
}
