/*
 * Describes the navigation from the select screen to the confirm screen. actionId identifies the
 * navigation action. arguments packs all six properties into a new Bundle, each under its own
 * name. details, cardBrand and creditCard are stored as Parcelable when their class implements it,
 * otherwise as Serializable. The getter throws UnsupportedOperationException if a class is
 * neither.
 */
package app.revo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel

data class RevoSelectSelectToConfirmAction(val cardId: String, val details: RevoSelectSelectDetailsModel, val isDallaTecAvailable: Boolean, val cardBrand: CardBrand, val creditCard: CreditCard, val measureId: String?) : NavDirections {
    override val actionId: Int
        get() {
            // Fixed resource id of the action that NavController looks up in the navigation graph.
            return 2131296347
        }

    @get:Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so changes made to one Bundle
            // never reach a later read.
            val bundle: Bundle = Bundle()
            bundle.putString("cardId", cardId)
            // The branch depends only on the class's declared interfaces, so every call takes the
            // same path; Parcelable wins when a class implements both.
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
            // A null measureId is still stored under its key, so a receiver that checks
            // containsKey finds it present.
            bundle.putString("measureId", measureId)
            return bundle
        }

    public override fun toString(): String {
        // The printed name is not the class name, so logs show the action under that name.
        return "ActionAtoDeRevoSelectSelectToAtoDeRevoSelectConfirm(cardId=" + cardId + ", details=" + details + ", isDallaTecAvailable=" + isDallaTecAvailable + ", cardBrand=" + cardBrand + ", creditCard=" + creditCard + ", measureId=" + measureId + ")"
    }
}
