package request

import androidx.navigation.NavController

/**
 * Holds the main activity's NavController while the activity exists; MainActivity sets it in
 * onCreate and clears it in onDestroy.
 */
object RequestHelper {
    @JvmField
    var navController: NavController? = null
}
