/*
 * Rebuilds an InformationTransitionInfoModel from a Parcel by reading the values writeToParcel
 * wrote, in the same order.
 */
package analytics

import android.os.Parcel
import android.os.Parcelable

class TransitionInfoCreator : Parcelable.Creator<InformationTransitionInfoModel> {
    override fun createFromParcel(source: Parcel): InformationTransitionInfoModel {
        var transitionType1: OpenMode? = null
        // A nonzero flag means an enum name follows; valueOf throws IllegalArgumentException for a
        // name the enum lacks.
        if (source.readInt() != 0) transitionType1 = OpenMode.valueOf(source.readString()!!)
        var appDestination1: EntryPoint? = null
        if (source.readInt() != 0) appDestination1 = EntryPoint.valueOf(source.readString()!!)
        // Arguments evaluate left to right, so linkUrl, siteCd, then the shopId flag and value are
        // read in write order.
        return InformationTransitionInfoModel(
            transitionType1, appDestination1, source.readString(), source.readString(),
            if (source.readInt() != 0) source.readInt() else null
        )
    }

    override fun newArray(size: Int): Array<InformationTransitionInfoModel?> {
        return arrayOfNulls(size)
    }
}
