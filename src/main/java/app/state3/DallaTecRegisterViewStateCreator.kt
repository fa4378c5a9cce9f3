/*
 * Rebuilds a DallaTecRegisterViewState by reading values in the order writeToParcel writes them.
 * Each nullable model has a presence int, and the model is read only when that int is non-zero.
 * Three booleans follow as ints, then the extract as a parcelable.
 */
package app.state3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecRegisterModel

class DallaTecRegisterViewStateCreator : Parcelable.Creator<DallaTecRegisterViewState> {

    override fun createFromParcel(parcel: Parcel) =
        DallaTecRegisterViewState(
            if (parcel.readInt() != 0) {
                parcelableCreator<DallaTecRegisterModel>().createFromParcel(parcel)
            } else {
                null
            },
            if (parcel.readInt() != 0) {
                parcelableCreator<DallaTecAmountModel>().createFromParcel(parcel)
            } else {
                null
            },
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable(DallaTecRegisterViewState::class.java.classLoader)
        )

    /**
     * Array factory required by Parcelable.Creator.
     */
    override fun newArray(size: Int) = arrayOfNulls<DallaTecRegisterViewState?>(size)
}
