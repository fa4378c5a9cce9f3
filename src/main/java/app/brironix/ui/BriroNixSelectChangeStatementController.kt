package app.brironix.ui

import app.brironix.BriroNixSelectViewState
import com.xwray.groupie.GroupieAdapter

/**
 * ローン選択のコントローラクラスです。
 */
class BriroNixSelectChangeStatementController(
    // クリックリスナー
    val onBriroNixSelectChangeStatementClickListener: OnBriroNixSelectChangeStatementClickListener,
) : GroupieAdapter() {

    /** Shows one row per loan of the state, in the state's order. */
    fun bindStateItems(state: BriroNixSelectViewState) = update(
        state.briroNixSelectModel?.details.orEmpty().map { LoanItem(it, onBriroNixSelectChangeStatementClickListener) }
    )
}
