/*
 * Holds a registration choice as a Parcelable record: the upper-limit amount, a start date kept as
 * a plain string, and the fee inclusion type, which is WITHIN when omitted.
 */
package jp.branovo.cr.dallatec.register.register.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DallaTecRegisterModel(
  val currentAmount: DallaTecAmountModel,// 上限金額
  val startDate: String, // 開始日
  val feeInclusionType: FeeInclusionTypeModel = FeeInclusionTypeModel.WITHIN, // 支払パターン
) : Parcelable {
  companion object
}
