/*
 * A process-wide holder for the current NavController, plus a field-for-field mapper from the
 * API's transition info to the app's entity.
 */
package request

import androidx.navigation.NavController
import mufg.nicos.multiplatform.api.response.PupTransitionInfoResponse
import pup.entity.PupTransitionInfoEntity

/**
 * Holds the main activity's NavController while the activity exists; MainActivity sets it in
 * onCreate and clears it in onDestroy.
 */
object RequestHelper {
    @JvmField
    var navController: NavController? = null

    /** The PUP transition info of an API response as the entity carries it. */
    fun toTransitionInfo(response: PupTransitionInfoResponse): PupTransitionInfoEntity =
        PupTransitionInfoEntity(
            transitionType = response.transitionType,
            appDestination = response.appDestination,
            linkUrl = response.linkUrl,
            siteCd = response.siteCd,
            shopId = response.shopId,
            buttonTitle = response.buttonTitle,
        )
}
