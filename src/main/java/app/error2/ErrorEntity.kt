package app.error2

import app.error3.ErrorCode
import app.error3.ExtractModel

/**
 * Base of the errors that reach the screens. Each subclass stands for one kind of failure
 * (network, HTTP status, unknown) and keeps the throwable it was made from as the cause. link is
 * taken by each subclass as its own property.
 */
sealed class ErrorEntity(
    override val message: String,
    link: String?,
    open val browserLink: String?,
    open val throwable: Throwable,
    open val extract: ExtractModel? = null,
    open val numberOfBackScreen: Int? = null,
    open val errorType: ErrorCode? = null,
    open val errorAuthenticationId: String? = null,
) : Exception(message, throwable)
