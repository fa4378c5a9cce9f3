/*
 * Abstract base for campaign action use cases; it only passes the dispatcher and error handler on
 * to ApiRequestHandler.
 */
package app.campaign

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class CampaignActionBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler
) : ApiRequestHandler(
    coroutineDispatcher,
    errorHandler
)
