package parcel2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.login.common.model.LoginCreditCardSummaryModel

class LoginCreditCardSummaryModelCreator : Parcelable.Creator<LoginCreditCardSummaryModel> {
    override fun createFromParcel(parcel: Parcel): LoginCreditCardSummaryModel {
        // Fields are read in the order that LoginCreditCardSummaryModel.writeToParcel writes them.
        // Every field except lastUpdateAt throws on null, and each int becomes true when it is
        // nonzero.
        val model = LoginCreditCardSummaryModel(
            authId = parcel.readString()!!,
            nicosBrand = parcel.readParcelable<NicosBrand>(LoginCreditCardSummaryModel::class.java.classLoader)!!,
            name = parcel.readString()!!,
            maskedNumber = parcel.readString()!!,
            isVisible = parcel.readInt() != 0,
            cardId = parcel.readString()!!,
            isAvailable = parcel.readInt() != 0,
            cardBrand = parcel.readParcelable<CardBrand>(LoginCreditCardSummaryModel::class.java.classLoader)!!,
            lastUpdateAt = parcel.readString()
        )
        return model
    }

    override fun newArray(size: Int): Array<LoginCreditCardSummaryModel?> {
        return arrayOfNulls(size)
    }
}
