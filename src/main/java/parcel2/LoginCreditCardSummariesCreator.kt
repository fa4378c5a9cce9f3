/*
 * Rebuilds a LoginCreditCardSummaries from a parcel by reading a count and then that many summary
 * models through the model's own CREATOR.
 */
package parcel2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.login.common.model.LoginCreditCardSummaries
import jp.branovo.cr.login.common.model.LoginCreditCardSummaryModel

class LoginCreditCardSummariesCreator : Parcelable.Creator<LoginCreditCardSummaries> {
    override fun createFromParcel(parcel: Parcel): LoginCreditCardSummaries {
        // The count must be the first value in the parcel. A count of zero gives an empty list,
        // and a negative count makes MutableList throw.
        val size = parcel.readInt()
        val list = MutableList(size) {
            LoginCreditCardSummaryModel.CREATOR.createFromParcel(parcel)
        }
        return LoginCreditCardSummaries(list)
    }

    override fun newArray(size: Int): Array<LoginCreditCardSummaries?> {
        return arrayOfNulls(size)
    }
}
