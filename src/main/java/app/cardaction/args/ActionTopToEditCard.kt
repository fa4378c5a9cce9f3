/*
 * Passes one card id, the only argument, under the key cardId for the edit-card action.
 */
package app.cardaction.args

import jp.branovo.cr.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionTopToEditCard(
    val cardId: String
) : NavDirections {
    override val actionId: Int = R.id.action_top_to_editCard

    override val arguments: Bundle get() = Bundle().also {
        it.putString("cardId", cardId)
    }
}
