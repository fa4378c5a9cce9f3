/*
 * Navigation directions that carry card and target data to the confirm destination. Reading
 * arguments builds a Bundle that stores each property under its own name.
 */
package calvanix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard

/**
 * targetAmount is a String? here, unlike the Int in CalvaNixFragmentArgs.
 */
data class ActionAtoDeCalvaNixToAtoDeRevoAllConfirm(
    val cardId: String,
    val isDallaTecAvailable: Boolean,
    val cardBrand: CardBrand,
    val creditCard: CreditCard,
    val measureId: String?,
    val targetAmount: String?,
    val targetDetailsCount: String?,
) : NavDirections {
    // @formatter:off
override val actionId: Int
    get() = R.id.action_a_to_de_revo_all_simulate_to_a_to_de_revo_all_confirm

@Suppress("CanBeVal", "LocalVariableName", "RemoveRedundantQualifierName")
override val arguments: Bundle
    get() {
    // A new Bundle is made on every access, so a caller can change the result without affecting
    // later reads.
    val __result = Bundle()
    __result.putString("cardId", this.cardId)
    __result.putBoolean("isDallaTecAvailable", this.isDallaTecAvailable)
    // A custom type is stored as Parcelable if its class implements it, and otherwise as
    // Serializable. A class that implements neither throws UnsupportedOperationException when
    // arguments is read, not when the object is built. The test is made on the declared class, not
    // on the instance.
    if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
        __result.putParcelable("cardBrand", this.cardBrand as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
        __result.putSerializable("cardBrand", this.cardBrand as Serializable)
    } else {
        throw UnsupportedOperationException(CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
        __result.putParcelable("creditCard", this.creditCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
        __result.putSerializable("creditCard", this.creditCard as Serializable)
    } else {
        throw UnsupportedOperationException(CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Nullable strings are written even when null, so the key still exists and a reader that
    // checks containsKey sees it as present.
    __result.putString("measureId", this.measureId)
    __result.putString("targetAmount", this.targetAmount)
    __result.putString("targetDetailsCount", this.targetDetailsCount)
    return __result
}
}
