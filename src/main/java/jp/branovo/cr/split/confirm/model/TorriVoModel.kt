package jp.branovo.cr.split.confirm.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 分割払い画面に表示する項目
 *
 * @property detail 利用詳細情報
 * @property paymentInfo 支払情報
 * @property count 分割回数
 * @property transactionId トランザクションID
 */
@Keep
@Parcelize
data class TorriVoModel(
  val detail: TorriVoDetailsModel,
  val paymentInfo: TorriVoPaymentInfoModel,
  val count: TorriVoTimesModel,
  val transactionId: String,
) : Parcelable {
  companion object
}
