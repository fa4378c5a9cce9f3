/*
 * A static pass-through that forwards navigation directions to the controller it is given.
 */
package request

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Hands a navigation action to a NavController. Callers read [RequestHelper.navController] first
 * and drop the action when no controller is set.
 */
object EventBusPoster {
    @JvmStatic
    fun navigate(navController: NavController, directions: NavDirections) {
        navController.navigate(directions)
    }
}
