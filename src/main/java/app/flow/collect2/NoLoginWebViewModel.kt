package app.flow.collect2

import web.BaseWebViewModel

/**
 * Adds nothing to BaseWebViewModel beyond taking a BorrowingNavigator.
 */
internal class NoLoginWebViewModel(
  navigator: BorrowingNavigator
) : BaseWebViewModel(navigator) {
  companion object
}
