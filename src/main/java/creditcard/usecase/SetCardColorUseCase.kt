/*
 * Gives the colour update its own abstract type, so it can be requested as SetCardColorUseCase
 * while CardSyncUseCase supplies the work.
 */
package creditcard.usecase

import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

/**
 * The card-colour update that the edit-card screen runs with SetCardColorParams; like the other
 * bases here, it only forwards both constructor arguments to ApiRequestHandler.
 */
public abstract class SetCardColorUseCase : ApiRequestHandler {
    public constructor(coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler) :
            super(coroutineDispatcher, errorHandler)
}
