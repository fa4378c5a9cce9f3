/*
 * Describes a navigation to the maintenance screen. It passes only the firstTimeInstall flag,
 * which defaults to false, under the key the destination reads from its Bundle.
 */
package app.holders2

import jp.branovo.cr.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class MaintenanceScreenAction(val firstTimeInstall: Boolean = false): NavDirections {
    override val actionId = R.id.action_maintenance_screen
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("firstTimeInstall", this.firstTimeInstall)
            return result
        }

    override fun toString(): String =
        "ActionGlobalToMaintenanceScreen(firstTimeInstall=$firstTimeInstall)"
}
