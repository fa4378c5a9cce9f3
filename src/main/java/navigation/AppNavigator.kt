/*
 * Declares the screen moves that screens ask for through one injected object, so a fragment does
 * not build these navigations itself; AppNavigatorImpl carries them out.
 */
package navigation

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The screen moves that a fragment asks of its injected navigator: back, the login, update, home
 * and about screens, the store, and the screen that an event of its view model names.
 */
interface AppNavigator {
    fun back(fragment: Fragment)

    fun toLogin(fragment: Fragment)

    fun toLogin(activity: Activity)

    fun toUpdate(fragment: Fragment)

    fun toHome(fragment: Fragment)

    fun toAbout(fragment: Fragment)

    fun toStore(activity: Activity)

    fun toRevoSelectSort(fragment: Fragment)

    /**
     * The event is untyped: the implementation acts on NavDirections and three screen states, and
     * drops any other object without a sign.
     */
    fun navigate(fragment: Fragment, event: Any)
}
