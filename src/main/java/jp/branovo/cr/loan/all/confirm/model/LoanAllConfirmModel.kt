/*
 * Carries the dates, amounts and transaction id of one loan-all confirmation and flattens them
 * into a Parcel so Android can pass the model between components; rebuilding it from a Parcel is
 * left to the creator held in the companion.
 */
package jp.branovo.cr.loan.all.confirm.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.loan.confirm.LoanAllConfirmModelCreator

@Keep
data class LoanAllConfirmModel(
    val requestDate: String,
    val transferLoanAmount: Int,
    val afterLoanBalance: Int,
    val loanClaimMonth: String,
    val cashingClaimMonth: String,
    val transactionId: String
): Parcelable
{
    override fun describeContents(): Int {
        return 0
    }
    // Fields are written in declaration order, so the creator must read a string, two ints and
    // three strings in exactly this sequence or every later value shifts.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requestDate)
        out.writeInt(transferLoanAmount)
        out.writeInt(afterLoanBalance)
        out.writeString(loanClaimMonth)
        out.writeString(cashingClaimMonth)
        out.writeString(transactionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanAllConfirmModel> = LoanAllConfirmModelCreator()
    }
}
