/*
 * A GroupieAdapter subclass that only holds a split-times menu click listener as a public
 * property.
 */
package app.split.select

import com.xwray.groupie.GroupieAdapter

class SplitTimesMenuCallbackModel(
  val onClickSplitTimesMenuListener: OnClickSplitTimesMenuListener
) : GroupieAdapter()
