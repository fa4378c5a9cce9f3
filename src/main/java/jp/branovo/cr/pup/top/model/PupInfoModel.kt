/*
 * Parcelable point rate and bonus data; only touGetsuPupPoint is optional and defaults to null.
 */
package jp.branovo.cr.pup.top.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PupInfoModel(
    val maxPointRate: Double,
    val nonFinancialPointRate: String?,
    val isBonus: Boolean,
    val isAggregating: Boolean,
    val touGetsuPupPoint: Int? = null,
) : Parcelable {
    /**
     * The empty companion gives extension functions a receiver on the type.
     */
    companion object
}
