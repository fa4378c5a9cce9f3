package app.renewal.usecase

import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import renewaldata.LoadSplitPlanCoroutine
import app.renewal2.RenewalAppConfig
import repository.RenewalAppDeSplitRevoRepository

class LoadSplitPlanUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val renewalAppDeQuareVelRepository: RenewalAppDeSplitRevoRepository,
) : RefreshQueryBase(coroutineDispatcher, errorHandler) {
    /**
     * Any parameters other than SplitPlanParams, including null, fail at this cast.
     */
    public override suspend fun execute(
        parameters: UseCaseParameters?,
    ): Any? {
        val typedParams = parameters as SplitPlanParams
        // loadSplitPlan returns Unit, so execute always yields Unit and never the coroutine's
        // result.
        return loadSplitPlan(typedParams)
    }

    /**
     * Can be called directly with typed parameters, which skips the cast in execute.
     */
    public suspend fun loadSplitPlan(
        parameters: SplitPlanParams,
    ) {
        val cardId = parameters.cardId
        // The repository must also implement RenewalAppConfig, or this cast throws.
        val repository = renewalAppDeQuareVelRepository as RenewalAppConfig
        val context = repository.getDispatcher()
        val splitCount = parameters.splitCount
        val yearMonth = parameters.yearMonth
        val desiredChangeAmount = parameters.desiredChangeAmount
        val paymentMethod = parameters.paymentMethod
        // Argument order differs from the other loaders: the amount comes first and cardId and
        // yearMonth come last.
        withContext(context,
            LoadSplitPlanCoroutine(
                desiredChangeAmount,
                null,
                paymentMethod,
                splitCount,
                repository as RenewalAppConfig,
                cardId,
                yearMonth
            )
        )
    }
}
