/*
 * Screen state that starts as loading with no model; isEnabled is true only when it is neither
 * loading nor showing an error.
 */
package app.quarevel

import splitrevoinfo.AppDeQuareVelInfoModel

data class AppDeQuareVelInfoViewState(
    val appDeQuareVelInfoModel: AppDeQuareVelInfoModel? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false,
) {

    val isEnabled = !isLoading && !isVisibleError
}
