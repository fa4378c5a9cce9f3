/*
 * The result of fetching a further statement page: the statements, plus an optional request model
 * that defaults to null.
 */
package renewal.invoice.model

import jp.branovo.cr.top.details.model.StatementModel

/**
 * 次紙取得の結果を保持
 */
data class RenewalNextStatementModel(
    val nextStatementRequestModel: NextStatementRequestModel? = null,
    val statements: List<StatementModel>,
) {
    companion object
}
