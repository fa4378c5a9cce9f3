/*
 * Parcelable value holding a payment date and two cashing amounts, either of which may be null.
 */
package jp.branovo.cr.cashing.select.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

// キャッシングのお支払い選択
@Keep
@Parcelize
data class CashingSelectModel(
    val paymentDate: String,
    val availableCashing: Int?,
    val remainingCashing: Int?
) : Parcelable {
    companion object
}
