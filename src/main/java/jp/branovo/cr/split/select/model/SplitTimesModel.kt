/*
 * Lists the offered split counts, each carrying its count in times and mapping one-to-one onto
 * SplitType. @Parcelize lets a constant travel in a Bundle, and @Keep stops shrinkers from
 * removing or renaming it.
 */
package jp.branovo.cr.split.select.model

import android.os.Parcelable
import androidx.annotation.Keep
import app.model.renewal.SplitType
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class SplitTimesModel(
    val times: Int
) : Parcelable {
    ThreeTimes(3),
    FiveTimes(5),
    SixTimes(6),
    TenTimes(10),
    TwelveTimes(12),
    FifteenTimes(15),
    EighteenTimes(18),
    TwentyTimes(20),
    TwentyFourTimes(24);

    /**
     * The when is exhaustive, so a new constant fails to compile until it gets a branch. For
     * example, TwelveTimes (times 12) maps to SplitType._12.
     */
    fun toEntity(): SplitType = when (this) {
        ThreeTimes -> SplitType._3
        FiveTimes -> SplitType._5
        SixTimes -> SplitType._6
        TenTimes -> SplitType._10
        TwelveTimes -> SplitType._12
        FifteenTimes -> SplitType._15
        EighteenTimes -> SplitType._18
        TwentyTimes -> SplitType._20
        TwentyFourTimes -> SplitType._24
    }
}
