/*
 * Maps each DallaTecAmountModel constant to the RakuPayAmount constant with the same letter. This
 * is the inverse of the amount step in RegisterModelMapper.toRegisterModel, so a value survives a
 * round trip through both mappers.
 */
package app.mapping

import app.entity.RakuPayAmount
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel

object AmountTypeMapper {

    /**
     * The expression when has no else branch, so it compiles only while it covers every
     * DallaTecAmountModel constant; a new constant needs a branch here and in RegisterModelMapper.
     * Example: DallaTecAmountModel.C becomes RakuPayAmount.C, and RegisterModelMapper turns that
     * back into C.
     */
    fun toAmountType(entity: DallaTecAmountModel): RakuPayAmount = when (entity) {
        DallaTecAmountModel.A -> RakuPayAmount.A
        DallaTecAmountModel.B -> RakuPayAmount.B
        DallaTecAmountModel.C -> RakuPayAmount.C
        DallaTecAmountModel.D -> RakuPayAmount.D
        DallaTecAmountModel.E -> RakuPayAmount.E
        DallaTecAmountModel.F -> RakuPayAmount.F
        DallaTecAmountModel.G -> RakuPayAmount.G
        DallaTecAmountModel.H -> RakuPayAmount.H
        DallaTecAmountModel.I -> RakuPayAmount.I
        DallaTecAmountModel.J -> RakuPayAmount.J
        DallaTecAmountModel.K -> RakuPayAmount.K
        DallaTecAmountModel.L -> RakuPayAmount.L
        DallaTecAmountModel.M -> RakuPayAmount.M
        DallaTecAmountModel.N -> RakuPayAmount.N
        DallaTecAmountModel.O -> RakuPayAmount.O
        DallaTecAmountModel.P -> RakuPayAmount.P
        DallaTecAmountModel.Q -> RakuPayAmount.Q
        DallaTecAmountModel.R -> RakuPayAmount.R
        DallaTecAmountModel.S -> RakuPayAmount.S
        DallaTecAmountModel.T -> RakuPayAmount.T
        DallaTecAmountModel.U -> RakuPayAmount.U
        DallaTecAmountModel.V -> RakuPayAmount.V
        DallaTecAmountModel.W -> RakuPayAmount.W
        DallaTecAmountModel.X -> RakuPayAmount.X
        DallaTecAmountModel.Y -> RakuPayAmount.Y
        DallaTecAmountModel.Z -> RakuPayAmount.Z
    }
}
