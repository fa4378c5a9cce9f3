/*
 * Runs a PostDeQuareVelWrapper for one card and month. execute casts its parameters and delegates
 * to loadSplitPlan. loadSplitPlan maps the request-side PaymentMethod to the matching
 * PaymentMethodEntity and switches to the repository's dispatcher. It then invokes the wrapper
 * built from the repository, the mapped method, the amount, the split count, cardId and yearMonth.
 */
package app.renewal.usecase

import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.model.renewal.PaymentMethodEntity
import app.nicos.request.PaymentMethod
import app.renewal2.PostDeQuareVelWrapper
import app.renewal2.RenewalAppConfig
import repository.RenewalAppDeSplitRevoRepository

class LoadSplitPlanUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val renewalAppDeQuareVelRepository: RenewalAppDeSplitRevoRepository,
) : RefreshQueryBase(coroutineDispatcher, errorHandler) {
    /**
     * Any parameters other than SplitPlanParams fail at this cast.
     */
    public override suspend fun execute(
        parameters: UseCaseParameters,
    ): Any? {
        val typedParams = parameters as SplitPlanParams
        // loadSplitPlan declares no return type, so execute returns Unit and any value from the
        // wrapper call is dropped.
        return loadSplitPlan(typedParams)
    }

    public suspend fun loadSplitPlan(
        parameters: SplitPlanParams,
    ) {
        val cardId = parameters.cardId
        // Throws a cast exception unless the repository also implements RenewalAppConfig.
        val repository = renewalAppDeQuareVelRepository as RenewalAppConfig
        val context = repository.coroutineDispatcher
        // May be null, because SplitPlanParams defaults it. It is passed on unchanged.
        val splitCount = parameters.splitCount
        val yearMonth = parameters.yearMonth
        val desiredChangeAmount = parameters.desiredChangeAmount
        val paymentMethod = parameters.paymentMethod
        // cardId and yearMonth come last, after the amount and the split count.
        withContext(context) {
            PostDeQuareVelWrapper(
                repository as RenewalAppConfig,
                when (paymentMethod) {
                    PaymentMethod.REVO -> PaymentMethodEntity.REVO
                    PaymentMethod.SPLIT -> PaymentMethodEntity.SPLIT
                },
                desiredChangeAmount,
                splitCount,
                cardId,
                yearMonth
            )()
        }
    }
}
