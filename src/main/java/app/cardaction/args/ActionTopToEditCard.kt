package app.cardaction.args

import android.os.Bundle
import v1.NavDirections

/**
 * Navigation action to the card edit screen, carrying only the card id.
 */
data class ActionTopToEditCard(
    val cardId: String
) : NavDirections {
    override fun getActionId() = R.id.action_top_to_editCard

    override fun getArguments() = Bundle().also {
        // Stored under the key cardId, which must match the destination's argument name.
        it.putString("cardId", cardId)
    }
}
