/*
 * Restores CardRank values from parcels by reading the enum constant name.
 */
package app.benefit

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.top.top.home.model.CardRank

class CardRankCreator : Parcelable.Creator<CardRank> {
    override fun createFromParcel(parcel: Parcel): CardRank {
        // Null or unknown names throw.
        return CardRank.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<CardRank?> {
        return arrayOfNulls(size)
    }
}
