/*
 * Serializable maintenance notice in which only redirectUrl may be missing from input; it then
 * decodes to null.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class InitialInstallMaintenanceInfo(
    val errorMessage: String,
    val maintenanceDateTime: String,
    val notes: String,
    val redirectUrl: String? = null,
)
