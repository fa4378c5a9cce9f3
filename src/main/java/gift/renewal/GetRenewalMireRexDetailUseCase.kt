/*
 * Abstract base adding nothing to ApiRequestHandler; RenewalGiftDetailUseCase extends it for its
 * execute override.
 */
package gift.renewal

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class GetRenewalMireRexDetailUseCase(coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler) : ApiRequestHandler(coroutineDispatcher, errorHandler)
