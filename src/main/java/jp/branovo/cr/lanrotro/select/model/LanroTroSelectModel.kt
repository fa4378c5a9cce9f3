/*
 * Parcelable input for the date selection screen, where paymentDate is required and both loan
 * amounts default to null.
 */
package jp.branovo.cr.lanrotro.select.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 *  お借入れ日選択画面の入力.
 */
@Keep
@Parcelize
data class LanroTroSelectModel constructor(
    val paymentDate: String,
    val availableLoan: Int? = null,
    val remainingLoan: Int? = null
) : Parcelable {

    companion object

}
