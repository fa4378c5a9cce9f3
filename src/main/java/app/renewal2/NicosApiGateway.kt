package app.renewal2

import app.renewal2.NicosApiErrorRecovering
import domain.NicosApiPort
import kotlinx.coroutines.CoroutineDispatcher
import app.api.InitialInstallMaintenanceApi

/**
 * Default implementation of {@link NicosApiPort}.
 */
class NicosApiGateway(
    private val coroutineDispatcher: CoroutineDispatcher,
    internal val api: InitialInstallMaintenanceApi,
    private val nicosApiErrorRecovering: NicosApiErrorRecovering,
    internal val apiGatewayApiKey: String,
) : NicosApiPort
