/*
 * Navigation arguments for the maintenance screen, read from a Bundle.
 */
package app.maintenance.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class MaintenanceScreenArgs(val firstTimeInstall: Boolean = false,) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MaintenanceScreenArgs {
            bundle.classLoader = MaintenanceScreenArgs::class.java.classLoader
            // When the key is absent, firstTimeInstall is explicitly false.
            return MaintenanceScreenArgs(firstTimeInstall = if (bundle.containsKey("firstTimeInstall")) bundle.getBoolean("firstTimeInstall") else false)
        }
    }
}
