/*
 * Converts the split inquiry entity into the confirm screen's model. Detail and payment info are
 * copied field for field, the split count is translated case by case, and the transaction id
 * passes through unchanged.
 */
package torrivo

import app.model.renewal.RenewalChangedSplitInfoEntity
import app.model.renewal.SplitType
import jp.branovo.cr.split.confirm.model.TorriVoDetailsModel
import jp.branovo.cr.split.confirm.model.TorriVoModel
import jp.branovo.cr.split.confirm.model.TorriVoPaymentInfoModel
import jp.branovo.cr.split.confirm.model.TorriVoTimesModel

/**
 * The confirm screen's model of a split inquiry's result: the detail, the payment info and the
 * count as they came back, with the transaction id that the execution later sends.
 */
internal fun RenewalChangedSplitInfoEntity.toTorriVoModel(): TorriVoModel = TorriVoModel(
    detail = TorriVoDetailsModel(
        dateOfUse = detail.dateOfUse,
        price = detail.price,
        claim = detail.claim,
        key = detail.key,
    ),
    paymentInfo = TorriVoPaymentInfoModel(
        paymentDate = paymentInfo.paymentDate,
        resMoney = paymentInfo.resMoney,
    ),
    count = when (count) {
        // The when is used as a value with no else, so each SplitType needs its own branch and a
        // new count fails to compile until it is mapped here; for example, _12 becomes
        // TwelveTimes.
        SplitType._3 -> TorriVoTimesModel.ThreeTimes
        SplitType._5 -> TorriVoTimesModel.FiveTimes
        SplitType._6 -> TorriVoTimesModel.SixTimes
        SplitType._10 -> TorriVoTimesModel.TenTimes
        SplitType._12 -> TorriVoTimesModel.TwelveTimes
        SplitType._15 -> TorriVoTimesModel.FifteenTimes
        SplitType._18 -> TorriVoTimesModel.EighteenTimes
        SplitType._20 -> TorriVoTimesModel.TwentyTimes
        SplitType._24 -> TorriVoTimesModel.TwentyFourTimes
    },
    transactionId = transactionId,
)
