/*
 * Defines a suspending function object that passes an InitialInstallMaintenanceContinuation built
 * from the gateway to the gateway's errorRecovery.runWithTokenRecovery.
 */
package app.renewal2

import kotlinx.coroutines.CoroutineScope

internal class ErrorRecoveringSuspend(
    private val gateway: NicosApiGateway
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        gateway.errorRecovery.runWithTokenRecovery(
            InitialInstallMaintenanceContinuation(gateway)
        )
    }
}
