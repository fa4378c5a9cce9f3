package app.carddetails

import app.analytics.CardIdEntry

/**
 * 画面イベントをハンドルした表示状態
 */
data class DetailsViewState(
  val cardViewState: CardViewState = CardViewState(),
  val tabViewState: TabViewState = TabViewState(),
  val pagerItemViewStateList: List<PagerItemViewState> = listOf(),
  val currentYearMonth: String? = null,
  val isCardLoading: Boolean = false,
  val isSeamlessLoading: Boolean = false,
  val isVisibleCardError: Boolean = false,
  val isVisibleChangePaymentButton: Boolean = false,
  val isVisibleAppDeQuareVelButton: Boolean = false,
  val hasUnauthorizedCard: Boolean = false,
) {
  /**
   * Built on each read from the current card id; before a card is selected it carries an empty id.
   */
  val cardIdentifier: CardIdEntry
    get() = CardIdEntry(cardViewState.currentCardId.orEmpty())

  /**
   * Returns null when no month is selected or that month has no page yet.
   */
  fun findCurrentPagerItem(): PagerItemViewState? =
    pagerItemViewStateList.find { it.yearMonth == currentYearMonth }
}
