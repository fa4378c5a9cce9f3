package jp.branovo.cr.split.confirm.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 支払情報
 *
 * @property paymentDate 支払日付
 * @property resMoney 支払金額
 */
@Keep
@Parcelize
data class TorriVoPaymentInfoModel(
  val paymentDate: String,
  val resMoney: Int,
) : Parcelable {
  companion object
}
