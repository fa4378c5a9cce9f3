/*
 * Holds three required strings, decoded under a serial name that differs from the class name.
 */
package app.error3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("mufg.nicos.multiplatform.entity.error.NicosMaintenanceLinks")
data class MaintenanceLinks(
    val dc: String,
    val mufg: String,
    val nicos: String
)
