/*
 * Carries a gift's summary, usage and explanation texts across Parcel boundaries. writeToParcel
 * writes the three strings in declaration order, and the CREATOR must read them back in that same
 * order.
 */
package jp.branovo.cr.gift.lineup.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.lineup.gift.DescriptionModelCreator

@Keep
data class RenewalMireRexDescriptionModel(
    val summary: String,
    val howToUse: String,
    val explanation: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(summary)
        writeString(howToUse)
        writeString(explanation)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RenewalMireRexDescriptionModel> =
            DescriptionModelCreator()
    }
}
