package parcel2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.login.common.model.LoginCreditCardSummaryModel

class LoginCreditCardSummaryModelCreator : Parcelable.Creator<LoginCreditCardSummaryModel> {
    override fun createFromParcel(parcel: Parcel): LoginCreditCardSummaryModel {
        // Fields are read in a fixed order that must match the order they were written. Every
        // field except cardNickname throws on null, and each int becomes true when it is nonzero.
        val model = LoginCreditCardSummaryModel(
            cardId = parcel.readString()!!,
            nicosBrand = parcel.readParcelable<NicosBrand>(LoginCreditCardSummaryModel::class.java.classLoader)!!,
            instType = parcel.readString()!!,
            kindOfCard = parcel.readString()!!,
            acceptableOfAccountOpening = parcel.readInt() != 0,
            cardNickname = parcel.readString(),
            migrationFlg = parcel.readInt() != 0,
            cardBrand = parcel.readParcelable<CardBrand>(LoginCreditCardSummaryModel::class.java.classLoader)!!,
            displayNumber = parcel.readString()!!
        )
        return model
    }

    override fun newArray(size: Int): Array<LoginCreditCardSummaryModel?> {
        return arrayOfNulls(size)
    }
}
