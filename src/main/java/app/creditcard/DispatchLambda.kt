/*
 * Packs several small callbacks into one Function1 whose branch is picked by variant, with index
 * and value fixed at construction and the call argument as the target. Variant 0 copies a
 * MireRexExchangeState to show content, 1 inserts into a list, 2 to 4 bind a value to a
 * ProgramWrapper, and any other variant opens a statement screen.
 */
package app.creditcard

import androidx.navigation.fragment.findNavController
import app.cards.DetailsCallbacks
import app.cards.StatementDirections
import app.cards.StatementListAdapter
import app.sqlite.ProgramWrapper
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.gift.lineup.model.RenewalMireRexItemModel
import jp.branovo.cr.top.details.model.DetailsStatements
import jp.branovo.cr.top.details.ui.DetailsFragment
import kotlinx.coroutines.flow.asStateFlow

class DispatchLambda(
    private val index: Int, private val value: Any?, private val variant: Int
) : Function1<Any?, Any?> {

    /**
     * Builds the same object with index and value in swapped order, so callers may pass either.
     */
    constructor(value: Any?, index: Int, variant: Int) : this(index, value, variant)

    override fun invoke(argument: Any?): Any? = when (variant) {
        0 -> (argument as MireRexExchangeState).copy(point = index, giftItem = value as RenewalMireRexItemModel, isLoading = false, isVisibleContent = true, isVisibleError = false)
        // Inserts at position index and shifts later items right; addAll's Boolean becomes the
        // result.
        1 -> (argument as MutableList<Any?>).addAll(index, value as Collection<Any?>)
        // Bind positions are 1-based, hence index + 1; e.g. index 0 with true binds 1L at position
        // 1.
        2 -> (argument as ProgramWrapper).program.bindLong(index + 1, if (value as Boolean) 1L else 0L)
        3 -> (argument as ProgramWrapper).let {
            val longValue = value as Long?
            if (longValue == null) {
                it.bindNull(index + 1)
            } else {
                it.program.bindLong(index + 1, longValue)
            }
        }
        4 -> (argument as ProgramWrapper).let {
            val text = value as String?
            if (text == null) {
                it.bindNull(index + 1)
            } else {
                it.program.bindString(index + 1, text)
            }
        }
        else -> openStatement(value as StatementListAdapter, index)
    }

    /**
     * Returns without navigating when the card, the pager item matching currentYearMonth, or its
     * statements are missing; the year-month passed on comes from the page on screen, not from
     * currentYearMonth.
     */
    private fun openStatement(holder: StatementListAdapter, statementIndex: Int) {
        val listener: DetailsCallbacks = holder.listener
        val fragment: DetailsFragment = listener.fragment
        val creditCard: CreditCard =
            fragment.getDetailsViewModel().detailsState.asStateFlow().value.cardViewState.creditCard ?: return
        val item = fragment.getDetailsViewModel().detailsState.asStateFlow().value.pagerItemViewStateList.firstOrNull {
            it.yearMonth == fragment.getDetailsViewModel().detailsState.asStateFlow().value.currentYearMonth
        } ?: return
        val statements = item.invoiceModel?.statements ?: return
        val pagerItems = fragment.getDetailsViewModel().detailsState.asStateFlow().value.pagerItemViewStateList
        // 表示中のページの年月
        val yearMonth: String = pagerItems[fragment.binding!!.viewPager.currentItem].yearMonth
        val directions = StatementDirections(yearMonth, statementIndex, creditCard, DetailsStatements(statements))
        fragment.findNavController().navigate(directions)
    }
}
