/*
 * Asks the gateway's api for initial-install maintenance details using apiGatewayApiKey rather
 * than a user token, and wraps them in InitialInstallMaintenanceResult.
 */
package app.renewal2

import app.maintenance.InitialInstallMaintenanceInfoEntity
import app.maintenance.InitialInstallMaintenanceResult

internal suspend fun NicosApiGateway.getInitialInstallMaintenance(): InitialInstallMaintenanceResult {
    val maintenanceResponse = api
        .getInitialInstallMaintenance(
            apiKey = apiGatewayApiKey,
        )
    // With no maintenanceInfo the result holds null. The response's notes become description.
    val entity = maintenanceResponse.maintenanceInfo?.let {
        InitialInstallMaintenanceInfoEntity(
            errorMessage = it.errorMessage,
            maintenanceDateTime = it.maintenanceDateTime,
            description = it.notes,
            redirectUrl = it.redirectUrl,
        )
    }
    return InitialInstallMaintenanceResult(entity)
}
