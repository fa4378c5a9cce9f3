package app.mapping

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.dallatec.register.register.model.FeeInclusionTypeModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecRegisterModel

class DallaTecRegisterCreator : Parcelable.Creator<DallaTecRegisterModel> {

    /**
     * Fields are read in the order amount, name, feeInclusion; the writer must use the same order
     * or the values shift.
     */
    override fun createFromParcel(source: Parcel): DallaTecRegisterModel {
        return DallaTecRegisterModel(
            amount = DallaTecAmountModel.CREATOR.createFromParcel(source),
            name = source.readString()!!,
            feeInclusion = FeeInclusionTypeModel.CREATOR.createFromParcel(source),
        )
    }

    override fun newArray(size: Int): Array<DallaTecRegisterModel?> {
        return arrayOfNulls(size)
    }
}
