/*
 * Holds one selected transaction as a Parcelable: its use date, price, claim text, sales date, and
 * lot, total and slip numbers. It is written here and read back by the creator exposed as CREATOR.
 */
package jp.branovo.cr.loan.select.confirm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.markers2.SelectedLoanModelCreator
import kotlin.jvm.JvmField

@Keep
data class SelectedLoanModel(
    val dateOfUse: String,
    val price: Int,
    val claim: String,
    val salesDate: String,
    val lotNo: String,
    val totalNo: String,
    val slipNo: String
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedLoanModel> = SelectedLoanModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * BriroNixConfirmModel calls this inline, so any change to field order or type must also be
     * made in the creator that reads them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dateOfUse)
        out.writeInt(price)
        out.writeString(claim)
        out.writeString(salesDate)
        out.writeString(lotNo)
        out.writeString(totalNo)
        out.writeString(slipNo)
    }
}
