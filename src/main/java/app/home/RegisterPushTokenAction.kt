package app.home

import app.logging.Logger
import app.push.DeviceTokenParameters
import app.usecase.NoParams
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import io.ktor.utils.io.I_2
import io.ktor.utils.io.O_2
import kotlinx.coroutines.CoroutineScope

class RegisterPushTokenAction(
    val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // The device token is only fetched when push is enabled; otherwise null is registered.
            val token: String? = if (I_2.F(O_2.V(viewModel.getIsPushEnableUseCase(NoParams))) as Boolean) {
                // The cast expects a non-null String token. A failure here goes to onFailure and
                // no token is registered.
                I_2.o(Firebase.messaging.token) as String
            } else {
                null
            }
            // Registration runs in both branches. With push disabled it sends null.
            O_2.V(viewModel.registerDeviceTokenUseCase(DeviceTokenParameters(token)))
        }.onFailure { Logger.instance.error(it) }
    }
}
