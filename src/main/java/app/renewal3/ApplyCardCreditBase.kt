/*
 * Abstract base that hands the coroutine dispatcher and error handler straight to
 * ApiRequestHandler and adds no members of its own.
 */
package app.renewal3

import app.error.ErrorHandler
import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher

public abstract class ApplyCardCreditBase constructor(
  coroutineDispatcher: CoroutineDispatcher,
  errorHandler: ErrorHandler,
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
