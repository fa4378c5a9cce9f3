package app.changepayment

import changepayment.ChangePaymentViewState
import jp.branovo.cr.changepayment.ui.ChangePaymentFragment
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow

// The members that ChangePaymentClickLambda calls on the hub, under the names that it calls.

/** The hub's state, read through its view model's uiState. */
internal val StateFlow<ChangePaymentViewState>.state: StateFlow<ChangePaymentViewState> get() = this

/** Logs the revolving-select change of the sheet's answer ([sendSelectChangeEvent]). */
internal suspend fun ChangePaymentFragment.retry() = coroutineScope { sendSelectChangeEvent()(this) }

/** Logs the revolving-all change of the sheet's answer ([sendAllChangeEvent]). */
internal suspend fun ChangePaymentFragment.submit() = coroutineScope { sendAllChangeEvent()(this) }
