package jp.branovo.cr.core.utils

import app.error2.ErrorEntity
import app.error2.Forbidden
import app.error2.Network
import app.error2.Unauthorized
import app.error2.Unavailable
import app.error3.ErrorCode
import jp.branovo.cr.core.parcelable.MaintenanceLinks

/**
 * Runs the one handler that fits this error's kind: an expired session (401), a required app
 * update (403), maintenance (503), no network, a suspended service (point inquiry, gift or DC
 * integration maintenance), a withdrawal after 14 months; everything else, and a kind whose handler
 * is null, goes to [onOther]. A handler's result is ignored.
 */
fun ErrorEntity.handleApiError(
    onUnauthorized: (() -> Any?)? = null,
    onRequireUpdate: (() -> Any?)? = null,
    onMaintenance: (() -> Any?)? = null,
    onNetworkError: (() -> Any?)? = null,
    onServiceSuspended: (() -> Any?)? = null,
    onWithdrawal: (() -> Any?)? = null,
    onOther: (() -> Any?)? = null,
) {
    val handler = when {
        this is Unauthorized -> onUnauthorized
        this is Forbidden -> onRequireUpdate
        this is Unavailable -> onMaintenance
        this is Network -> onNetworkError
        errorType == ErrorCode.POINT_INQUIRY_SUSPENDED_ERROR ||
            errorType == ErrorCode.GIFT_MAINTENANCE_ERROR ||
            errorType == ErrorCode.DC_INTEGRATION_MAINTENANCE_ERROR -> onServiceSuspended
        errorType == ErrorCode.WITHDRAWAL_14_MONTHS_PASSED_ERROR -> onWithdrawal
        else -> null
    }
    (handler ?: onOther)?.invoke()
}

/**
 * The maintenance links of a 503 error, in the parcelable form that the maintenance dialog takes;
 * null for every other error and for a 503 that carries none. The handlers given to
 * handleApiError's onMaintenance read them from here.
 */
fun ErrorEntity.maintenanceLinksOrNull(): MaintenanceLinks? =
    (this as? Unavailable)?.maintenanceLinks?.let { MaintenanceLinks(dc = it.dc, mufg = it.mufg, nicos = it.nicos) }
