/*
 * Runs one of three screen actions, chosen by kind.
 */
package app.galvarex

import request.EventBusPoster
import request.RequestHelper
import androidx.navigation.fragment.findNavController
import app.holders2.MaintenanceScreenAction
import jp.branovo.cr.galvarex.ui.GalvaRexFragment

internal class GalvaRexActionLambda(
    private val instance: GalvaRexFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // 0 opens the maintenance screen, but only when a shared nav controller exists; 1 leaves
        // this screen by popping the back stack; any other value reloads the cards.
        when (kind) {
            0 -> {
                val action = MaintenanceScreenAction()
                val navController = RequestHelper.navController
                if (navController != null) {
                    EventBusPoster.navigate(navController, action)
                }
            }

            1 -> {
                instance.findNavController().popBackStack()
            }

            else -> {
                instance.viewModel.loadCards()
            }
        }
    }
}
