/*
 * Wraps an optional maintenance notice; a missing field decodes to null.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class InitialInstallMaintenanceResponse(
    val maintenanceInfo: InitialInstallMaintenanceInfo? = null,
)
