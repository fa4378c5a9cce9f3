/*
 * Abstract base for campaign load use cases; it passes the dispatcher and error handler straight
 * to ApiRequestHandler.
 */
package app.campaign

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class CampaignLoadBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(
    coroutineDispatcher,
    errorHandler
)
