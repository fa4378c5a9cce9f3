/*
 * Navigation directions that carry one tag string. The action id is fixed, the arguments bundle
 * holds the tag under the key "tag", and equality and the hash code depend only on the tag, so two
 * directions with the same tag compare equal.
 */
package app.cards

import android.os.Bundle
import androidx.navigation.NavDirections

public class CardSelectDirections(public val tag: String) : NavDirections {
    override val actionId: Int = 2131296396

    override val arguments: Bundle
        get() {
            // A new Bundle is built each time the arguments are read.
            val result = Bundle()
            result.putString("tag", this.tag)
            return result
        }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is CardSelectDirections) return false
        if (this.tag != other.tag) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.tag.hashCode()
        return result
    }

    override fun toString(): String = "ActionDetailsToCardSelectBottomSheetDialog(tag=" + this.tag + ")"

    companion object {
        /** The details screen's move to the card select sheet, whose result comes back under [tag]. */
        fun actionToCardSelect(tag: String): NavDirections = CardSelectDirections(tag)
    }
}
