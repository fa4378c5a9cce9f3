package app.dallatec.agreement

import jp.branovo.cr.dallatec.agreement.DallaTecAgreementFragment
import kotlinx.coroutines.CoroutineScope
import dallatec.AgreementRequest
import repository.RakuPayRepositoryImpl

/**
 * Sends the agreement request for the fragment's card.
 */
class AgreementCollectLambda(
    val fragment: DallaTecAgreementFragment,
    val request: AgreementRequest,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs the agreement submission with the request's parameters cast as a map; the scope itself
     * is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = (fragment.viewModel as Lazy<*>).value as RakuPayRepositoryImpl
        val request = this.request
        repository.submitAgreement(request, request.params as Map<*, *>)
    }

}
