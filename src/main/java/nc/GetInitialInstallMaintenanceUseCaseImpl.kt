/*
 * Runs the initial-install maintenance request under ApiRequestHandler: the base class is given
 * the dispatcher and the error handler, and execute only hands the call on to the gateway.
 */
package nc

import app.core.EmptyParams
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.maintenance.InitialInstallMaintenanceResult
import app.renewal2.NicosApiGateway
import app.renewal2.getInitialInstallMaintenance
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The initial-install maintenance check that MaintenanceViewModel runs: the gateway's call with the
 * API key alone.
 */
class GetInitialInstallMaintenanceUseCaseImpl(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val nicosApiGateway: NicosApiGateway,
) : GetInitialInstallMaintenanceUseCase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(parameters: UseCaseParameters): InitialInstallMaintenanceResult {
        // The cast also checks the argument: any parameters other than EmptyParams throw a
        // ClassCastException before the gateway is called.
        parameters as EmptyParams
        return nicosApiGateway.getInitialInstallMaintenance()
    }
}
