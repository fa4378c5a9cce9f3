/*
 * Describes a navigation to the add-card destination, carrying a tag string and a card brand that
 * the destination reads back from its argument Bundle.
 */
package app.holders2

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.core.parcelable.NicosBrand
import androidx.navigation.NavDirections
import java.io.Serializable

data class AddCardAction(val tag: String, val cardBrand: NicosBrand): NavDirections {
    override val actionId = R.id.action_add_card
    /**
     * Builds a fresh Bundle on each read. The brand goes in as Parcelable if its class implements
     * that, otherwise as Serializable (enums qualify). If the class implements neither, the getter
     * throws.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("tag", this.tag)
            if (Parcelable::class.java.isAssignableFrom(NicosBrand::class.java)) {
                result.putParcelable("cardBrand", this.cardBrand as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NicosBrand::class.java)) {
                result.putSerializable("cardBrand", this.cardBrand as Serializable)
            } else {
                throw UnsupportedOperationException(NicosBrand::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionGlobalToAddCard(tag=$tag, cardBrand=$cardBrand)"
}
