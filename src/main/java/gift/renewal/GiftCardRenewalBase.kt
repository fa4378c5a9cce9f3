/*
 * Empty abstract base over ApiRequestHandler that GiftCardRenewalUseCase extends for its execute
 * override.
 */
package gift.renewal

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class GiftCardRenewalBase(coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler) : ApiRequestHandler(coroutineDispatcher, errorHandler)
