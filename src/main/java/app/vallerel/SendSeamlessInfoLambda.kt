/*
 * Builds an ActionTopToPrivaZa command from the tag, info and verified flag, then posts it as
 * navigation through EventBusPoster.
 */
package app.vallerel

import request.EventBusPoster
import request.RequestHelper
import app.cardaction.args.ActionTopToPrivaZa
import jp.branovo.cr.core.parcelable.TellaDorInfo

class SendSeamlessInfoLambda(
    private val viewModel: HomeViewModel,
    private val tellaDorInfo: TellaDorInfo,
    private val verified: Boolean,
) {
    suspend operator fun invoke() {
        val webViewLoginCommand = ActionTopToPrivaZa(
            "TAG_TOP_INPUT_SEAMLESS_INFO",
            tellaDorInfo,
            verified
        )
        val controller = RequestHelper.navController
        // Without a navController the command is dropped silently and nothing is retried or
        // reported.
        if (controller != null) {
            EventBusPoster.navigate(controller, webViewLoginCommand)
        }
    }
}
