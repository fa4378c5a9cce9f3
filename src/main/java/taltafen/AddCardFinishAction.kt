/*
 * Carries the navigation from the add-card screen to the add-card finish destination, packing an
 * optional tag and the card summaries into a Bundle. Value equality over both fields makes two
 * actions with equal arguments compare equal.
 */
package taltafen

import android.os.Bundle
import jp.branovo.cr.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.addcard.common.model.AddCardCreditCardSummaries

class AddCardFinishAction(
    val tag: String?,
    val cardSummaries: AddCardCreditCardSummaries
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_AddCard_to_AddCardFinish

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null tag is stored as a null string under "tag".
            result.putString("tag", tag)
            // The check looks at the class, not the instance, so each call takes the same branch.
            // Parcelable wins when both interfaces apply, and if neither does, reading arguments
            // throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(AddCardCreditCardSummaries::class.java)) {
                result.putParcelable("cardSummaries", cardSummaries as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(AddCardCreditCardSummaries::class.java)
                ) {
                    throw UnsupportedOperationException(
                        AddCardCreditCardSummaries::class.java.getName()
                            .toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("cardSummaries", cardSummaries as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AddCardFinishAction) {
            return false
        }
        val that = other
        if (tag != that.tag) {
            return false
        }
        return if (cardSummaries != that.cardSummaries) {
            false
        } else true
    }

    override fun hashCode(): Int {
        var result = 0
        val prime = 31
        // Uses a 31-multiplier hash with a null tag counted as 0, consistent with equals over the
        // same two fields.
        result = prime * result + (tag?.hashCode() ?: 0)
        result = prime * result + cardSummaries.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddCardToAddCardFinish(tag=$tag, cardSummaries=$cardSummaries)"
    }
}
