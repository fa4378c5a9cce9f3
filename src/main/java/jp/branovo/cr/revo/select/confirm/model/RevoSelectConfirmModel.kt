/*
 * Bundles the chosen item, the payment that follows from it and a transaction id into the one
 * model the confirm screen shows. Its parcel is the item's fields, then the payment's fields, then
 * the id, with no markers between them. The creator must therefore read in that very order.
 * Reading the payment before the item would misread every field after it, since the item starts
 * with a string and the payment's flag layout differs.
 */
package jp.branovo.cr.revo.select.confirm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RevoSelectConfirmModel(
    val details: RevoItemModel,
    val paymentInfo: RevoPaymentInfoModel,
    val transactionId: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        details.writeToParcel(dest, flags)
        paymentInfo.writeToParcel(dest, flags)
        dest.writeString(transactionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RevoSelectConfirmModel> =
            object : Parcelable.Creator<RevoSelectConfirmModel> {
                override fun createFromParcel(parcel: Parcel): RevoSelectConfirmModel {
                    // The nested models are written inline, so they are read back through their creators.
                    return RevoSelectConfirmModel(
                        details = RevoItemModel.CREATOR.createFromParcel(parcel),
                        paymentInfo = RevoPaymentInfoModel.CREATOR.createFromParcel(parcel),
                        transactionId = parcel.readString().orEmpty(),
                    )
                }

                override fun newArray(size: Int): Array<RevoSelectConfirmModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
