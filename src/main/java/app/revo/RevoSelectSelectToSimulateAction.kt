/*
 * Describes the navigation from the select screen to the simulation screen. It carries the same
 * six values as the confirm action plus a paymentDate string. Each read of arguments builds a new
 * Bundle. Bundle keys match the property names. details, cardBrand and creditCard go in as
 * Parcelable when possible, otherwise as Serializable. The getter throws
 * UnsupportedOperationException for a class that implements neither interface.
 */
package app.revo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel

data class RevoSelectSelectToSimulateAction(val cardId: String, val details: RevoSelectSelectDetailsModel, val isDallaTecAvailable: Boolean, val cardBrand: CardBrand, val creditCard: CreditCard, val measureId: String?, val paymentDate: String) : NavDirections {
    override val actionId: Int
        get() {
            // Fixed resource id of the action that NavController looks up in the navigation graph.
            return 2131296348
        }

    @get:Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val bundle: Bundle = Bundle()
            bundle.putString("cardId", cardId)
            // This type check runs on the class, not the instance, so it takes the same branch on
            // every read.
            if (Parcelable::class.java.isAssignableFrom(RevoSelectSelectDetailsModel::class.java)) {
                bundle.putParcelable("details", details as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(RevoSelectSelectDetailsModel::class.java)) {
                    throw UnsupportedOperationException(RevoSelectSelectDetailsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("details", details as Serializable)
            }
            bundle.putBoolean("isDallaTecAvailable", isDallaTecAvailable)
            if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
                bundle.putParcelable("cardBrand", cardBrand as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                    throw UnsupportedOperationException(CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("cardBrand", cardBrand as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
                bundle.putParcelable("creditCard", creditCard as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    throw UnsupportedOperationException(CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("creditCard", creditCard as Serializable)
            }
            // measureId may be null and is stored as a null under its key rather than left out.
            bundle.putString("measureId", measureId)
            // paymentDate is non-null and is stored as given, with no check on its format.
            bundle.putString("paymentDate", paymentDate)
            return bundle
        }

    public override fun toString(): String {
        // The printed name is not the class name, so logs show the action under that name.
        return "ActionAtoDeRevoSelectSelectToAtoDeZalsaLio(cardId=" + cardId + ", details=" + details + ", isDallaTecAvailable=" + isDallaTecAvailable + ", cardBrand=" + cardBrand + ", creditCard=" + creditCard + ", measureId=" + measureId + ", paymentDate=" + paymentDate + ")"
    }
}
