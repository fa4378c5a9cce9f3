/*
 * Pairs a statement list with an optional request for the following statements, which is null by
 * default.
 */
package app.model.renewal

import model.RenewalStatementEntity

data class RenewalNextStatementEntity(
    val nextStatementRequestModel: RenewalNextStatementRequestEntity? = null,
    val statements: List<RenewalStatementEntity>
)
