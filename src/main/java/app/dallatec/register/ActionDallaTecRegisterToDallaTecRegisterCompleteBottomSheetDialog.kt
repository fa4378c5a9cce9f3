/*
 * Navigation action to the register-complete bottom sheet, carrying the card, its brand, the
 * chosen amount and an optional measure id. Reading arguments packs each object into a new Bundle,
 * choosing Parcelable or Serializable by a runtime class check. The getter throws
 * UnsupportedOperationException when a type implements neither.
 */
package app.dallatec.register

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel

data class ActionDallaTecRegisterToDallaTecRegisterCompleteBottomSheetDialog(
        val creditCard: CreditCard,
        val cardBrand: CardBrand,
        val dallaTecAmountModel: DallaTecAmountModel,
        val measureId: String?,
) : NavDirections {
    override val actionId = R.id.actionDallaTecRegisterToDallaTecRegisterCompleteBottomSheetDialog

    override val arguments: Bundle
        /**
         * The casts to Parcelable and Serializable cannot be proven from the declared types, so
         * the warning is silenced. The isAssignableFrom test in front of each cast picks the one
         * that holds at runtime.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a class that implements both interfaces is always
            // written with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putParcelable("creditCard",
                        this.creditCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putSerializable("creditCard",
                        this.creditCard as Serializable)
            } else {
                throw UnsupportedOperationException(CreditCard::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putParcelable("cardBrand", this.cardBrand as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putSerializable("cardBrand", this.cardBrand as Serializable?)
            } else {
                throw UnsupportedOperationException(CardBrand::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(DallaTecAmountModel::class.java)) {
                result.putParcelable("dallaTecAmountModel",
                        this.dallaTecAmountModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DallaTecAmountModel::class.java)) {
                result.putSerializable("dallaTecAmountModel",
                        this.dallaTecAmountModel as Serializable)
            } else {
                throw UnsupportedOperationException(DallaTecAmountModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // putString with a null measureId still adds the key, so a reader that only requires
            // the key to exist will accept the null value.
            result.putString("measureId", this.measureId)
            return result
        }
}
