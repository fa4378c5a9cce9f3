/*
 * Pairs the status with a nullable reason, and defines both enums here.
 */
package app.renewal2

/**
 * A card's DallaTec status as DallaTecStatusFetch answers it: the status, and the reason the
 * service is unavailable (null when it is available).
 */
data class DallaTecStatusResult(
    val status: RenewalV3DallaTecStatus,
    val unavailableReason: DallaTecUnavailableReason?,
)

enum class RenewalV3DallaTecStatus { NOT_APPLICABLE, APPLICABLE, APPLIED }

/**
 * MAINTENANCE is the only unavailability reason defined.
 */
enum class DallaTecUnavailableReason { MAINTENANCE }
