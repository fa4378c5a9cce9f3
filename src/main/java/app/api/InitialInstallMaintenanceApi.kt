/*
 * Declares one suspending call that takes only an API key, with no user token, and returns the
 * initial-install maintenance response.
 */
package app.api

import mufg.nicos.multiplatform.api.response.InitialInstallMaintenanceResponse

/** The calls of the API client InitialInstallMaintenanceApiImpl (app.api.InitialInstallMaintenanceApiImpl), as it declares them. */
interface InitialInstallMaintenanceApi {
    suspend fun getInitialInstallMaintenance(apiKey: String): InitialInstallMaintenanceResponse
}
