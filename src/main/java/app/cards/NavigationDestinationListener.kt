/*
 * Turns fragment and dialog navigation destinations into their Kotlin classes and starts a
 * RequestLauncher request for that class on the host fragment's view lifecycle scope. Destinations
 * of any other kind return early, so no request is launched for them.
 */
package app.cards

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import kotlinx.coroutines.launch

/**
 * Observes destination changes in the navigation graph and, for fragment and
 * dialog destinations, launches [RequestLauncher] with the destination's class.
 */
class NavigationDestinationListener(
    private val host: MonthlyDetailFragment
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Resolve the class of the destination
        val destinationClass = when (destination) {
            is FragmentNavigator.Destination -> {
                // A class name that cannot be loaded makes Class.forName throw out of this
                // callback.
                val routeClassName = Class.forName(destination.className)
                routeClassName.kotlin
            }
            is DialogFragmentNavigator.Destination -> {
                val routeClassName = Class.forName(destination.className)
                routeClassName.kotlin
            }
            else -> return
        }

        // The view lifecycle scope cancels the launched request when the fragment's view is
        // destroyed, and reading viewLifecycleOwner before a view exists throws.
        host.viewLifecycleOwner.lifecycleScope.launch {
            RequestLauncher(host, destinationClass).launchRequest()
        }
    }
}
