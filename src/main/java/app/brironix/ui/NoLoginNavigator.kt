/*
 * Stateless factory for the loan select screen's navigation actions. Each call just wraps its
 * arguments in a new action object.
 */
package app.brironix.ui

import jp.branovo.cr.common.ui.DetailsSortMenu
import jp.branovo.cr.loan.select.confirm.model.SelectedLoanModel

/** The loan select screen's moves: to the sort sheet and to the confirm screen. */
object NoLoginNavigator {
    fun toSort(tag: String, currentItem: DetailsSortMenu?) = ActionToBottomSortMenuDialog(tag, currentItem)

    /**
     * measureId may be null and is passed through as given.
     */
    fun toConfirm(cardId: String, selectedLoanData: SelectedLoanModel, targetDate: String, measureId: String?) =
        ActionToBriroNixConfirm(cardId, selectedLoanData, targetDate, measureId)
}
