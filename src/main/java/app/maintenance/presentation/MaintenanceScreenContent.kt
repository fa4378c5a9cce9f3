/*
 * Composable entry for the maintenance screen, chosen by mode. Mode 0 renders MaintenanceContent
 * with the screen's view model, its first-install flag and a URL-opening callback. Any other mode
 * wraps a mode-0 instance in AppTheme(false, false).
 */
package app.maintenance.presentation

import androidx.compose.runtime.Composable
import app.dallatec.agreement.SwitchLambda
import app.theme.AppTheme
import jp.branovo.cr.maintenance.presentation.MaintenanceScreen

class MaintenanceScreenContent(private val mode: Int, private val screen: MaintenanceScreen, private val secondScreen: MaintenanceScreen) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                MaintenanceContent(screen.viewModel, screen.args.firstTimeInstall, SwitchLambda(screen, 1)) { url -> screen.navigator.openUrl(secondScreen, url) }
                return
            }
            else -> AppTheme(false, false) {
                MaintenanceScreenContent(0, screen = screen, secondScreen = secondScreen)()
            }
        }
    }
}
