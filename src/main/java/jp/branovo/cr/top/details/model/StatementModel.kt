/*
 * Parcelable statement row: price and name are always present, while date of use, payment type,
 * its detail and buyer may be null.
 */
package jp.branovo.cr.top.details.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StatementModel(
    val price: String,
    val name: String,
    val dateOfUse: String?,
    val paymentType: String?,
    val paymentTypeDetail: String?,
    val buyer: String?
) : Parcelable {
    companion object
}
