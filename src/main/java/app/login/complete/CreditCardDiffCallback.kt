/*
 * Tells DiffUtil how to match card summaries across list updates: two entries are the same row
 * when their card ids match, and a matched row counts as changed when the whole models differ by
 * ==.
 */
package app.login.complete

import androidx.recyclerview.widget.DiffUtil
import jp.branovo.cr.login.common.model.LoginCreditCardSummaryModel

class CreditCardDiffCallback : DiffUtil.ItemCallback<LoginCreditCardSummaryModel>() {
    // Compares whole models
    override fun areContentsTheSame(oldItem: LoginCreditCardSummaryModel, newItem: LoginCreditCardSummaryModel): Boolean {
        return oldItem == newItem
    }

    // Compares card ids only
    override fun areItemsTheSame(oldItem: LoginCreditCardSummaryModel, newItem: LoginCreditCardSummaryModel): Boolean {
        return oldItem.cardId == newItem.cardId
    }
}
