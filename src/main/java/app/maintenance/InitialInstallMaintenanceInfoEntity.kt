package app.maintenance

/**
 * The maintenance notice of the initial-install check, as NicosApiGateway maps it from the
 * response and MaintenanceLoadCoroutine reads it.
 */
data class InitialInstallMaintenanceInfoEntity(
    val errorMessage: String,
    val maintenanceDateTime: String,
    val description: String,
    val redirectUrl: String? = null,
)
