/*
 * Turns a navigation item id into a Destination object that a caller can use or parcel.
 */
package app.cardaction.args

import jp.branovo.cr.R

class DestinationResolver private constructor() {
    companion object {
        // Maps a navigation item id to its destination; unknown ids fall back to home
        @JvmStatic
        fun resolve(id: Int): Destination {
            return when (id) {
                R.id.navigation_home -> {
                    HomeDestination.home
                }
                R.id.navigation_details -> {
                    // Details is the only case that creates a new instance on each call, carrying
                    // the fixed params string "KEY_DETAILS_DEFAULT"; the other branches return
                    // shared instances.
                    DetailsDestination("KEY_DETAILS_DEFAULT")
                }
                R.id.navigation_notification -> {
                    NotificationDestination.notification
                }
                R.id.navigation_settings -> {
                    SettingsDestination.settings
                }
                else -> {
                    // Ids such as 0, or any id other than the four listed, fall through here, so
                    // the result is never null.
                    HomeDestination.home
                }
            }
        }
    }
}
