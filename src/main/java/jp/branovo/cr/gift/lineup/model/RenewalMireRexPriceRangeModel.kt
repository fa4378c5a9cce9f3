/*
 * Carries a minimum and maximum price and parcels them as two ints, min before max.
 */
package jp.branovo.cr.gift.lineup.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.lineup.gift.PriceRangeModelCreator

/**
 * 価格帯(下限・上限)を表すデータクラスです。
 */
@Keep
data class RenewalMireRexPriceRangeModel(
    val min: Int,
    val max: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(min)
        out.writeInt(max)
    }

    companion object {
        /**
         * JvmField makes CREATOR the static field that Android parceling looks up; it must read
         * the two ints back as min, then max.
         */
        @field:JvmField
        val CREATOR: Parcelable.Creator<RenewalMireRexPriceRangeModel> = PriceRangeModelCreator()
    }
}
