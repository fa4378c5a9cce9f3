package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * The body of the next statement page (app.api.RenewalApi): the statements of the page and, when
 * a further page exists, the request values that fetch it.
 */
@Serializable
class RenewalNextStatementResponse(
    val statements: List<RenewalStatementResponse>,
    val nextStatementRequestModel: RenewalNextStatementRequestResponse? = null,
)
