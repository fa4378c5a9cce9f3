/*
 * Converts a RakuPayInfo into a DallaTecRegisterModel. The amount maps to the DallaTecAmountModel
 * with the same letter, and the fee inclusion maps to the same-named FeeInclusionTypeModel. The
 * entity's name becomes the start date.
 */
package app.mapping

import app.entity.RakuPayAmount
import app.entity.RakuPayFeeInclusion
import app.entity.RakuPayInfo
import jp.branovo.cr.dallatec.register.register.model.FeeInclusionTypeModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecRegisterModel

object RegisterModelMapper {

    /**
     * startDate takes entity.name unchanged, with no parsing or check, so any string the entity
     * carries is passed through.
     */
    fun toRegisterModel(entity: RakuPayInfo): DallaTecRegisterModel = DallaTecRegisterModel(
        currentAmount = when (entity.amount) {
            // Letter for letter, this is the inverse of AmountTypeMapper.toAmountType; for
            // example, RakuPayAmount.Q becomes DallaTecAmountModel.Q. Because there is no else
            // branch, a constant added to RakuPayAmount stops this compiling until it is mapped.
            RakuPayAmount.A -> DallaTecAmountModel.A
            RakuPayAmount.B -> DallaTecAmountModel.B
            RakuPayAmount.C -> DallaTecAmountModel.C
            RakuPayAmount.D -> DallaTecAmountModel.D
            RakuPayAmount.E -> DallaTecAmountModel.E
            RakuPayAmount.F -> DallaTecAmountModel.F
            RakuPayAmount.G -> DallaTecAmountModel.G
            RakuPayAmount.H -> DallaTecAmountModel.H
            RakuPayAmount.I -> DallaTecAmountModel.I
            RakuPayAmount.J -> DallaTecAmountModel.J
            RakuPayAmount.K -> DallaTecAmountModel.K
            RakuPayAmount.L -> DallaTecAmountModel.L
            RakuPayAmount.M -> DallaTecAmountModel.M
            RakuPayAmount.N -> DallaTecAmountModel.N
            RakuPayAmount.O -> DallaTecAmountModel.O
            RakuPayAmount.P -> DallaTecAmountModel.P
            RakuPayAmount.Q -> DallaTecAmountModel.Q
            RakuPayAmount.R -> DallaTecAmountModel.R
            RakuPayAmount.S -> DallaTecAmountModel.S
            RakuPayAmount.T -> DallaTecAmountModel.T
            RakuPayAmount.U -> DallaTecAmountModel.U
            RakuPayAmount.V -> DallaTecAmountModel.V
            RakuPayAmount.W -> DallaTecAmountModel.W
            RakuPayAmount.X -> DallaTecAmountModel.X
            RakuPayAmount.Y -> DallaTecAmountModel.Y
            RakuPayAmount.Z -> DallaTecAmountModel.Z
        },
        startDate = entity.name,
        feeInclusionType = when (entity.feeInclusion) {
            // WITHIN and WITHOUT map to the same-named constants; the when must cover every
            // RakuPayFeeInclusion constant, since it has no else.
            RakuPayFeeInclusion.WITHIN -> FeeInclusionTypeModel.WITHIN
            RakuPayFeeInclusion.WITHOUT -> FeeInclusionTypeModel.WITHOUT
        },
    )
}
