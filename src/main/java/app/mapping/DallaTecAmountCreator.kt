/*
 * Rebuilds a DallaTecAmountModel from the constant name read from the parcel; a null string or an
 * unknown name throws.
 */
package app.mapping

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel

class DallaTecAmountCreator : Parcelable.Creator<DallaTecAmountModel> {

    override fun createFromParcel(source: Parcel): DallaTecAmountModel {
        return DallaTecAmountModel.valueOf(source.readString()!!)
    }

    override fun newArray(size: Int): Array<DallaTecAmountModel?> {
        return arrayOfNulls(size)
    }
}
