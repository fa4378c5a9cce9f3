/*
 * Coroutine body that reports one prebuilt event by passing it and its params to logEvent on the
 * fragment's secondDependency. That dependency is read when the coroutine runs, not when this
 * object is built.
 */
package app.dallatec.agreement

import jp.branovo.cr.dallatec.agreement.DallaTecAgreementFragment
import kotlinx.coroutines.CoroutineScope
import app.analytics.CardDallaTecAmountEvent

/**
 * Sends the agreement request for the fragment's card.
 */
class AgreementCollectLambda(
    val fragment: DallaTecAgreementFragment,
    val request: CardDallaTecAmountEvent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = fragment.secondDependency
        val request = this.request
        repository.logEvent(request, request.params)
    }

}
