/*
 * Maps four error outcomes of the revolving confirm screen to actions on the activity: a
 * navigation, a store-page intent, finishing the activity, or popping the back stack.
 */
package revoconfirm

import android.app.Activity
import androidx.navigation.ActionOnlyNavDirections
import common.findMainNavController
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.goActionVIEW

/** The moves that RevoAllConfirmFragment's error dialogs ask for, bound in Koin (LoanModuleDefinition). */
interface RevoNavigator {
    /**
     * Each call needs the activity that hosts the main navigation graph, since the implementation
     * looks the controller up from it.
     */
    fun unregisterUser(activity: Activity)

    fun forceUpdate(activity: Activity)

    fun maintenance(activity: Activity)

    fun selectMenu(activity: Activity)
}

/**
 * Moves through the main NavController of the activity: an unauthorized user is logged out, a
 * required update opens the store page, maintenance closes the activity as the other revolving
 * screens do, and any other error goes back to the previous screen of the course.
 */
class RevoNavigatorImpl : RevoNavigator {
    override fun unregisterUser(activity: Activity) {
        // Navigates by the action id alone, with no arguments bundle.
        findMainNavController(activity).navigate(ActionOnlyNavDirections(R.id.action_global_logout))
    }

    override fun forceUpdate(activity: Activity) = activity.goActionVIEW()

    override fun maintenance(activity: Activity) = activity.finish()

    override fun selectMenu(activity: Activity) {
        // The result of popBackStack is ignored, so with no earlier entry the screen stays where
        // it is.
        findMainNavController(activity).popBackStack()
    }
}
