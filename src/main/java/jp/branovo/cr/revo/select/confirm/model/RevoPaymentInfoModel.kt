/*
 * Holds the payment that a change gives, as a Parcelable: a payment date, an amount and an
 * optional excess. The nullable excess goes into the parcel behind an int flag, so the reader
 * knows whether a value follows.
 */
package jp.branovo.cr.revo.select.confirm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RevoPaymentInfoModel(
    val paymentDate: String,
    val resMoney: Int,
    val resExcess: Int? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentDate)
        dest.writeInt(resMoney)
        // Null writes only 0, while an excess of 500 writes 1 and then 500; the creator reads the
        // flag first and takes a second int only when the flag is not 0.
        if (resExcess == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(resExcess)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RevoPaymentInfoModel> =
            object : Parcelable.Creator<RevoPaymentInfoModel> {
                override fun createFromParcel(parcel: Parcel): RevoPaymentInfoModel {
                    return RevoPaymentInfoModel(
                        paymentDate = parcel.readString().orEmpty(),
                        resMoney = parcel.readInt(),
                        resExcess = if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                    )
                }

                override fun newArray(size: Int): Array<RevoPaymentInfoModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
