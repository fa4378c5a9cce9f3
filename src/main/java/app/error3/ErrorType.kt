/*
 * Lists the error kinds as a single enum; kotlinx.serialization encodes each constant by its
 * declared name, so renaming a constant changes the serialized value.
 */
package app.error3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name keeps the serialized descriptor name fixed even if this package or
 * class is renamed.
 */
@Serializable
@SerialName("mufg.nicos.multiplatform.entity.error.ErrorType")
enum class ErrorType {
    DEFAULT_ERROR,
    POINT_INQUIRY_SUSPENDED_ERROR,
    GIFT_MAINTENANCE_ERROR,
    DC_INTEGRATION_MAINTENANCE_ERROR,
    WITHDRAWAL_14_MONTHS_PASSED_ERROR,
    ID_NOT_FOUND_MUFG,
    ID_LOCKOUT_MUFG,
    PASSWORD_MISMATCH_MUFG,
    ID_PASSWORD_NOT_INITIALIZED_MUFG,
    ID_PASSWORD_MISMATCH_DC,
    CHECKPOINT_DETECTED_DC,
    ID_LOCKOUT_DC,
    ID_LOCKOUT_NICOS,
    INVALID_ID_NICOS,
    ID_PASSWORD_NOT_INITIALIZED_NICOS,
    ID_PASSWORD_MISMATCH_NICOS,
    CHECKPOINT_DETECTED_NICOS,
    DUPLICATE_UNIQUE_KEY_NICOS,
    W0000002,
    W0000007,
    W0110004,
    W0000006,
    DES400_012,
    DES400_021,
    DES400_013,
    NES400_013,
    NES400_018,
    NES400_012,
    NES400_015,
    NES400_021,
    NES400_005
}
