/*
 * Runs one device registration each time it is invoked.
 */
package app.push.ui

import app.push.DeviceTokenParameters
import jp.branovo.cr.login.pushnotification.ui.PushNotificationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Saves the push setting: registers the device with deviceToken (null leaves the token to the registration). */
class PushNotificationSettingCoroutine(
    private val viewModel: PushNotificationViewModel,
    private val deviceToken: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() waits for the use case flow's first value and then stops collecting; an empty
        // flow throws NoSuchElementException.
        viewModel.registerDeviceUseCase(DeviceTokenParameters(deviceToken)).first()
    }
}
