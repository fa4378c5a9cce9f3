package renlelix

import android.os.Parcel
import android.os.Parcelable

data class RenleLixViewState(val isLoading: Boolean = false) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes isLoading as one int (1 or 0); RenleLixViewStateCreator reads it back in the same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isLoading) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RenleLixViewState> = RenleLixViewStateCreator()

        @JvmStatic
        fun initial(): RenleLixViewState = RenleLixViewState(isLoading = false)

    }
}
