package jp.branovo.cr.core.utils

import api.ApiResult
import app.error2.ErrorEntity

/**
 * Runs the answer for the result's kind; [onComplete] follows every settled result (not Idle or
 * Loading).
 */
fun ApiResult.handle(
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
    onError: (ErrorEntity) -> Unit,
    onLoading: () -> Unit,
    onAuthError: (ErrorEntity) -> Unit,
    onComplete: () -> Unit,
) {
    when (this) {
        ApiResult.Idle -> return
        ApiResult.Loading -> return onLoading()
        is ApiResult.Success -> onSuccess()
        is ApiResult.Failure -> onFailure()
        is ApiResult.Error -> onError(error)
        is ApiResult.AuthError -> onAuthError(error)
    }
    onComplete()
}
