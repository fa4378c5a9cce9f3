package app.cardaction.args

import android.os.Bundle
import v1.NavDirections

/**
 * Navigation arguments for this action; the Bundle keys must match the argument names the
 * destination reads back.
 */
data class ActionTopToAppDeQuareVelInfo(
    val cardId: String,
    val yearMonth: String
) : NavDirections {
    override fun getActionId() = R.id.action_top_to_appDeQuareVelInfo
    override fun getArguments() = Bundle().apply {
        putString("cardId", cardId)
        putString("yearMonth", yearMonth)
    }
}
