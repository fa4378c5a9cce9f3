/*
 * Carries the result of a confirmed loan change between screens as a Parcelable. It holds the
 * selected transaction details plus the request date, two amounts, two claim months and a
 * transaction ID. Writing happens here, while reading is done by the separate creator exposed as
 * CREATOR.
 */
package jp.branovo.cr.loan.select.confirm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.markers2.BriroNixConfirmModelCreator
import kotlin.jvm.JvmField

@Keep
data class BriroNixConfirmModel(
    val details: SelectedLoanModel,
    val requestDate: String,
    val transferLoanAmount: Int,
    val afterLoanBalance: Int,
    val loanClaimMonth: String,
    val cashingClaimMonth: String,
    val transactionId: String

) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<BriroNixConfirmModel> = BriroNixConfirmModelCreator()
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the order BriroNixConfirmModelCreator reads them; the nested
     * details are written first, inline, not as a separate parcelable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        details.writeToParcel(out, flags)
        out.writeString(requestDate)
        out.writeInt(transferLoanAmount)
        out.writeInt(afterLoanBalance)
        out.writeString(loanClaimMonth)
        out.writeString(cashingClaimMonth)
        out.writeString(transactionId)
    }
}
