/*
 * Lists the card ranks and makes them Parcelable: each constant is written to a parcel as its name
 * string, and reading back goes through CREATOR.
 */
package jp.branovo.cr.top.top.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.benefit.CardRankCreator

@Keep
enum class CardRank : Parcelable {
    NORMAL,
    GOLD,
    PLATINUM,
    PREMIER,
    OTHER,
    ;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardRank> = CardRankCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)
}
