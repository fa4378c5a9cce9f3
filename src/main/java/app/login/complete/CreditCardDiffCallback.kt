package app.login.complete

import androidx.recyclerview.widget.w_2
import jp.branovo.cr.login.common.model.LoginCreditCardSummaryModel

/**
 * Items are the same card when card ids match; contents are unchanged only when whole models are
 * equal.
 */
class CreditCardDiffCallback : w_2<LoginCreditCardSummaryModel>() {
    // Compares whole models
    override fun a(oldItem: LoginCreditCardSummaryModel, newItem: LoginCreditCardSummaryModel): Boolean {
        return oldItem == newItem
    }

    // Compares card ids only
    override fun b(oldItem: LoginCreditCardSummaryModel, newItem: LoginCreditCardSummaryModel): Boolean {
        return oldItem.cardId == newItem.cardId
    }
}
