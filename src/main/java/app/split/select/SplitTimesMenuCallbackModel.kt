package app.split.select

import clicks.ItemListBase

/**
 * List item wrapper that only carries the click listener for a split times menu entry.
 */
class SplitTimesMenuCallbackModel(
  val onClickSplitTimesMenuListener: OnClickSplitTimesMenuListener
) : ItemListBase()
