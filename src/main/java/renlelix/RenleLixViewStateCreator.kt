package renlelix

import android.os.Parcel
import android.os.Parcelable

/**
 * Restores RenleLixViewState from a parcel; any nonzero int reads back as loading.
 */
class RenleLixViewStateCreator : Parcelable.Creator<RenleLixViewState> {
    override fun createFromParcel(parcel: Parcel): RenleLixViewState {
        val isLoading = parcel.readInt() != 0
        return RenleLixViewState(isLoading)
    }

    override fun newArray(size: Int): Array<RenleLixViewState?> {
        return arrayOfNulls(size)
    }

}
