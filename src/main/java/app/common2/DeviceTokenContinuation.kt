/*
 * register ignores its dependency argument. It fetches the activity-scoped main view model and
 * calls its registerPushToken.
 */
package app.common2

import androidx.fragment.app.Fragment
import app.home.MainViewModelLazy

/**
 * Registers the push device token once the top screen is created: MainActivity's own registration
 * runs before login, when the registration is skipped for want of an access token.
 */
object DeviceTokenContinuation {

    /** [dependency] is the screen's injection producer; the registration needs only the activity. */
    fun register(fragment: Fragment, dependency: () -> Any?) {
        // requireActivity throws if the fragment is detached, and invoke resolves the view model
        // immediately.
        MainViewModelLazy(fragment.requireActivity(), null, null, null).invoke().registerPushToken()
    }
}
