/*
 * Describes one navigation action that carries a gift detail id and a from-type. Reading arguments
 * builds a fresh Bundle each time, with the id stored as a string and the from-type stored by
 * whichever of Parcelable or Serializable its class implements. It throws
 * UnsupportedOperationException when the class implements neither. Equality, hash and string form
 * cover both fields.
 */
package app.holders

import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionCreditExpireDateInputToMireRexExchangedDetail(
    val giftDetailId: String,
    val fromType: MireRexExchangedDetailFragmentFromType
) : NavDirections {

    /**
     * NavController looks up this fixed id when navigating with these directions.
     */
    override val actionId: Int
        get() = 2131296395

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("giftDetailId", this.giftDetailId)

            // Parcelable is checked first, so a from-type implementing both interfaces is stored
            // as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(MireRexExchangedDetailFragmentFromType::class.java)) {
                bundle.putParcelable("fromType", this.fromType as Parcelable)
            } else {
                if (Serializable::class.java.isAssignableFrom(MireRexExchangedDetailFragmentFromType::class.java)) {
                    bundle.putSerializable("fromType", this.fromType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        MireRexExchangedDetailFragmentFromType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionCreditExpireDateInputToMireRexExchangedDetail) {
            return false
        }
        return this.giftDetailId == other.giftDetailId &&
            this.fromType == other.fromType
    }

    override fun hashCode(): Int {
        // The result is 31 × hash(id) + hash(fromType), over the same two fields that equals
        // compares.
        return (this.giftDetailId.hashCode() * 31) + this.fromType.hashCode()
    }

    override fun toString(): String {
        return "ActionCreditExpireDateInputToMireRexExchangedDetail(giftDetailId=" + this.giftDetailId + ", fromType=" + this.fromType + ')'
    }
}
