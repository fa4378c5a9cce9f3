package jp.branovo.cr.split.confirm.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 利用詳細情報
 *
 * @property dateOfUse 利用日付
 * @property price 利用金額
 */
@Keep
@Parcelize
data class TorriVoDetailsModel(
  val dateOfUse: String,
  val price: Int,
  val claim: String,
  val key: String,
) : Parcelable {
  /**
   * Empty companion, kept so extensions can be declared on the type.
   */
  companion object
}
