package app.maintenance

/**
 * What the initial-install maintenance check answers: the notice, or null when there is no
 * maintenance.
 */
data class InitialInstallMaintenanceResult(val data: InitialInstallMaintenanceInfoEntity?)
