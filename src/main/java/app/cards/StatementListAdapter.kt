/*
 * Turns an invoice detail model into the adapter's item list. When the model has statements, the
 * list holds a header, one row per statement, and an error item carrying the next-request model if
 * an error is set. Every item keeps this adapter as a reference.
 */
package app.cards

import adapters.ListItemAdapter
import renewal.invoice.model.RenewalInvoiceDetailModel
import app.ui.items.BindableItem
import jp.branovo.cr.R

/**
 * 利用明細一覧Adapter
 */
class StatementListAdapter(val listener: OnClickStatementListener) :
    ListItemAdapter() {

    fun submitStatements(data: RenewalInvoiceDetailModel) {

        val statements: MutableList<BindableItem<*>> = mutableListOf()
        // Without statements an empty list is submitted, which replaces any items shown before.
        if (data.hasStatements) {

            statements.add(StatementHeader(this, R.string.header_title_statement))

            // リストの表示
            statements.addAll(data.statements.map { statementModel ->
                StatementRow(this@StatementListAdapter, statementModel)
            })

            // エラー表示
            if (data.error != null) {
                statements.add(
                    StatementError(
                        this@StatementListAdapter, data.nextStatementRequestModel
                    )
                )
            }
        }

        // The whole list is replaced on every call; nothing is appended to earlier data.
        submitList(statements)
    }
}
