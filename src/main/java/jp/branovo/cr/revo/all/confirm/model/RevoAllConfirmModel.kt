/*
 * Parcelable pairing of payment info with a transaction id; @Keep keeps it from being removed or
 * renamed by shrinking.
 */
package jp.branovo.cr.revo.all.confirm.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RevoAllConfirmModel(
    val paymentInfo: RevoPaymentInfoModel,
    val transactionId: String,
) : Parcelable {
    companion object
}
