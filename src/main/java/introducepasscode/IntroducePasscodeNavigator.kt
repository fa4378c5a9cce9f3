/*
 * navigate reads RequestHelper.navController on each call, so a controller set later is picked up.
 */
package introducepasscode

import androidx.navigation.NavDirections
import app.navigation.Navigator
import request.EventBusPoster
import request.RequestHelper

/**
 * The navigator that IntroducePasscodeViewModel holds (ViewCallbackLambda's click case calls it
 * too): hands the action to the main NavController, dropping it when no controller is set.
 */
class IntroducePasscodeNavigator : Navigator {
    fun navigate(directions: NavDirections) {
        // A null controller drops the directions silently, with no error and no queue.
        RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
    }
}
