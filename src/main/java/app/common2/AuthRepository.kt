/*
 * Both operations take the current Fragment as the point to open from.
 */
package app.common2

import androidx.fragment.app.Fragment

/**
 * Opens pages outside the app (ExternalLinkNavigator): the store's page of this app, or a URL.
 */
interface AuthRepository {
    fun openPlayStore(fragment: Fragment)

    fun openUrl(fragment: Fragment, url: String)
}
