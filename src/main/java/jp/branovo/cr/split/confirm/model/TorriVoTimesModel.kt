package jp.branovo.cr.split.confirm.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 分割回数
 *
 * @property times 分割回数
 */
@Keep
@Parcelize
enum class TorriVoTimesModel(
  val times: Int,
) : Parcelable {
  ThreeTimes(3),
  FiveTimes(5),
  SixTimes(6),
  TenTimes(10),
  TwelveTimes(12),
  FifteenTimes(15),
  EighteenTimes(18),
  TwentyTimes(20),
  TwentyFourTimes(24),
  /**
   * Declaration order is also ordinal order, so reordering entries changes ordinal-based
   * comparisons.
   */
  ;

  companion object {
    /** The number of payments that a split count asks for. */
    fun toPaymentTimes(model: TorriVoTimesModel): Int = model.times
  }
}
