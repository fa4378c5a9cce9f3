/*
 * Recreates a LoginInfoModel from a Parcel by reading a boolean stored as an int, where nonzero
 * means true, and then the card summaries, in the order they were written.
 */
package app.login.parcel

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.login.common.model.LoginCreditCardSummaries
import jp.branovo.cr.login.login.model.LoginInfoModel

class LoginInfoModelCreator : Parcelable.Creator<LoginInfoModel> {
    override fun createFromParcel(parcel: Parcel): LoginInfoModel =
        LoginInfoModel(
            parcel.readInt() != 0,
            LoginCreditCardSummaries.CREATOR.createFromParcel(parcel)
        )
    override fun newArray(size: Int): Array<LoginInfoModel?> = arrayOfNulls(size)
}
