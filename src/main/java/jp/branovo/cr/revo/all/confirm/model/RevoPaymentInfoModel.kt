/*
 * Parcelable payment figures: a date string, an Int amount, and an optional excess that is null
 * unless given.
 */
package jp.branovo.cr.revo.all.confirm.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RevoPaymentInfoModel(
    val paymentDate: String,
    val resMoney: Int,
    val resExcess: Int? = null,
) : Parcelable {
    companion object
}
