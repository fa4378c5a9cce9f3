/*
 * Describes one navigation action that carries two string arguments; the navigation component
 * reads actionId and the Bundle that arguments builds.
 */
package app.cardaction.args

import jp.branovo.cr.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionTopToAppDeQuareVelInfo(
    val cardId: String,
    val yearMonth: String
) : NavDirections {
    override val actionId: Int = R.id.action_top_to_appDeQuareVelInfo
    override val arguments: Bundle get() = Bundle().apply {
        putString("cardId", cardId)
        putString("yearMonth", yearMonth)
    }
}
