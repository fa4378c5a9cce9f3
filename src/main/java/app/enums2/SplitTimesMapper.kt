/*
 * Converts split counts in two steps: SplitTimesModel becomes TorriVoTimesModel, which then
 * becomes SplitType. For example, SplitTimesModel.SixTimes maps to TorriVoTimesModel.SixTimes and
 * then to SplitType._6. Each step is a one-to-one mapping between constants of the same count.
 * Neither step has an else branch, so adding a constant to either source type stops compilation
 * until that branch is written.
 */
package app.enums2

import app.model.renewal.SplitType
import jp.branovo.cr.split.confirm.model.TorriVoTimesModel
import jp.branovo.cr.split.select.model.SplitTimesModel

object SplitTimesMapper {
    @JvmStatic
    fun toTorriVoTimesModel(model: SplitTimesModel): TorriVoTimesModel =
        when (model) {
            SplitTimesModel.ThreeTimes -> TorriVoTimesModel.ThreeTimes
            SplitTimesModel.FiveTimes -> TorriVoTimesModel.FiveTimes
            SplitTimesModel.SixTimes -> TorriVoTimesModel.SixTimes
            SplitTimesModel.TenTimes -> TorriVoTimesModel.TenTimes
            SplitTimesModel.TwelveTimes -> TorriVoTimesModel.TwelveTimes
            SplitTimesModel.FifteenTimes -> TorriVoTimesModel.FifteenTimes
            SplitTimesModel.EighteenTimes -> TorriVoTimesModel.EighteenTimes
            SplitTimesModel.TwentyTimes -> TorriVoTimesModel.TwentyTimes
            SplitTimesModel.TwentyFourTimes -> TorriVoTimesModel.TwentyFourTimes
        }

    /**
     * Usually called on the result of toTorriVoTimesModel. This completes the chain, for example
     * FifteenTimes to SplitType._15.
     */
    @JvmStatic
    fun toSplitType(entity: TorriVoTimesModel): SplitType =
        when (entity) {
            TorriVoTimesModel.ThreeTimes -> SplitType._3
            TorriVoTimesModel.FiveTimes -> SplitType._5
            TorriVoTimesModel.SixTimes -> SplitType._6
            TorriVoTimesModel.TenTimes -> SplitType._10
            TorriVoTimesModel.TwelveTimes -> SplitType._12
            TorriVoTimesModel.FifteenTimes -> SplitType._15
            TorriVoTimesModel.EighteenTimes -> SplitType._18
            TorriVoTimesModel.TwentyTimes -> SplitType._20
            TorriVoTimesModel.TwentyFourTimes -> SplitType._24
        }
}
