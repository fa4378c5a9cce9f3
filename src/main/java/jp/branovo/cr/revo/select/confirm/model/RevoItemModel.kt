/*
 * Carries one chosen item (its date of use, price, claim and key) between screens as a Parcelable.
 * writeToParcel and CREATOR must keep the same field order, string, int, string, string, because a
 * parcel holds no field names. A string read back as null becomes empty. The confirm model writes
 * this item inline inside its own parcel.
 */
package jp.branovo.cr.revo.select.confirm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RevoItemModel(
    val dateOfUse: String,
    val price: Int,
    val claim: String,
    val key: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dateOfUse)
        dest.writeInt(price)
        dest.writeString(claim)
        dest.writeString(key)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RevoItemModel> =
            object : Parcelable.Creator<RevoItemModel> {
                override fun createFromParcel(parcel: Parcel): RevoItemModel {
                    return RevoItemModel(
                        dateOfUse = parcel.readString().orEmpty(),
                        price = parcel.readInt(),
                        claim = parcel.readString().orEmpty(),
                        key = parcel.readString().orEmpty(),
                    )
                }

                override fun newArray(size: Int): Array<RevoItemModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
