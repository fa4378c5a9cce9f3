/*
 * Registers this device's push token, or sends null in its place, and logs the user out once
 * registration succeeds.
 */
package app.notify

import app.error2.getOrThrow
import app.push.DeviceTokenParameters
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await

internal class FetchTokenCoroutine(
    private val viewModel: SettingsViewModel,
    private val accountType: Boolean
) {
    suspend operator fun invoke() {
        viewModel.setLoading()
        val result = runCatching {
            // When accountType is false, no token is fetched and null is registered instead.
            val token = if (this.accountType) Firebase.messaging.token.await() else null
            viewModel.registerDeviceTokenUseCase.flow(DeviceTokenParameters(deviceToken = token)).first().getOrThrow<Any?>()
        }
        result.onSuccess {
            viewModel.resetLoading()
            // Logout runs only after registration succeeded and loading was reset.
            viewModel.logout()
        }.onFailure {
            viewModel.resetLoading()
            viewModel.showError(e = it)
        }
    }
}
