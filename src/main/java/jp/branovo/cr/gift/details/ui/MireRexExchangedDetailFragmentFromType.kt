/*
 * Records which screen opened the exchanged-gift detail, so it can be passed as a Parcelable
 * navigation argument. writeToParcel stores only the constant's name string, and reading it back
 * is delegated to FromTypeCreator.
 */
package jp.branovo.cr.gift.details.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.giftdetail.FromTypeCreator

@Keep
enum class MireRexExchangedDetailFragmentFromType : Parcelable {
    GIFT_HISTORY,
    POINT_TOP_GIFT_ITEM,
    POINT_TOP_GIFT_LIST;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MireRexExchangedDetailFragmentFromType> =
            FromTypeCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(name)
    }
}
