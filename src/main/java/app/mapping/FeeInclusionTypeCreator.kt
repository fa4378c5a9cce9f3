/*
 * Rebuilds a FeeInclusionTypeModel from the constant name read from the parcel; a null string or
 * an unknown name throws.
 */
package app.mapping

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.dallatec.register.register.model.FeeInclusionTypeModel

class FeeInclusionTypeCreator : Parcelable.Creator<FeeInclusionTypeModel> {

    override fun createFromParcel(source: Parcel): FeeInclusionTypeModel {
        return FeeInclusionTypeModel.valueOf(source.readString()!!)
    }

    override fun newArray(size: Int): Array<FeeInclusionTypeModel?> {
        return arrayOfNulls(size)
    }
}
