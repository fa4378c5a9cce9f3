/*
 * Describes point details. Name, point, maxPointRate and cardId may be null, while the two flags
 * and renleLixStatus are required.
 */
package renewal

import app.api.descriptors.RenleLixStatus

data class RenewalV3TopPointInfoEntity(
    val name: String? = null,
    val point: Int? = null,
    val canAccessPointTop: Boolean,
    val maxPointRate: String? = null,
    val isPupBonus: Boolean,
    val renleLixStatus: RenleLixStatus,
    val cardId: String? = null,
)
