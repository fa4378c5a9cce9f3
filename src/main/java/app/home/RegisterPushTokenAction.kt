/*
 * Coroutine block that registers the device push token. It first checks whether push is enabled,
 * fetches the Firebase messaging token only then, and passes the token or null to the register use
 * case, logging any failure.
 */
package app.home

import app.core.EmptyParams
import app.error2.unwrap
import app.logging.Logger
import app.push.DeviceTokenParameters
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await

class RegisterPushTokenAction(
    val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // The device token is only fetched when push is enabled; otherwise null is registered.
            val token: String? = if (viewModel.getIsPushEnableUseCase(EmptyParams).first().unwrap<Boolean>()) {
                // The awaited token is cast to String; a failed fetch or cast throws into
                // onFailure.
                Firebase.messaging.token.await() as String
            } else {
                null
            }
            // Only the first emission is awaited; unlike the enable check, its value is not
            // unwrapped.
            viewModel.registerDeviceTokenUseCase(DeviceTokenParameters(token)).first()
        }.onFailure { Logger.error(it) }
    }
}
