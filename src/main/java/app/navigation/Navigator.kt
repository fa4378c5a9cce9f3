/*
 * The default methods act on the shared RequestHelper.navController and do nothing when it is
 * null, so an implementer gets working navigation without overriding anything.
 */
package app.navigation

import request.RequestHelper

/**
 * A screen's navigator, bound in Koin and handed to its view model. The view models only hold
 * it; navigation itself goes through the current NavController.
 */
interface Navigator {
    /** Leaves the current screen. */
    fun popBackStack() {
        RequestHelper.navController?.popBackStack()
    }

    /**
     * The passcode change's confirm step saved the new code: back to the screen that opened the
     * change, past its first step.
     */
    fun onPasscodeSet() {
        val navController = RequestHelper.navController ?: return
        val firstStep = navController.previousBackStackEntry ?: return
        // Pops up to and including the previous entry's destination, so both the current screen
        // and the one before it leave the stack.
        navController.popBackStack(firstStep.destination.id, true)
    }
}
