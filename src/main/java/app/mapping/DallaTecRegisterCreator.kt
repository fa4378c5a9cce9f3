/*
 * Rebuilds a DallaTecRegisterModel from a parcel by reading three values in sequence: the amount
 * name, the start date string and the fee inclusion name.
 */
package app.mapping

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.dallatec.register.register.model.FeeInclusionTypeModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecRegisterModel

class DallaTecRegisterCreator : Parcelable.Creator<DallaTecRegisterModel> {

    override fun createFromParcel(source: Parcel): DallaTecRegisterModel {
        // Each read advances the parcel, so this order must match the order used when writing; a
        // null start date throws.
        return DallaTecRegisterModel(
            currentAmount = DallaTecAmountCreator().createFromParcel(source),
            startDate = source.readString()!!,
            feeInclusionType = FeeInclusionTypeCreator().createFromParcel(source),
        )
    }

    override fun newArray(size: Int): Array<DallaTecRegisterModel?> {
        return arrayOfNulls(size)
    }
}
