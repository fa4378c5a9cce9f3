/*
 * Runs a view-model coroutine for a Boolean callback value, picking the coroutine body by kind.
 */
package app.lineup.flow

import kotlinx.coroutines.launch

import app.creditcard2.TellaDorToggler
import app.creditcard2.VisibilityUpdater
import jp.branovo.cr.cardsetting.ui.CardSettingFragment

class BooleanCallback(
  private val owner: CardSettingFragment,
  private val kind: Int,
) : (Any?) -> Any {

  override fun invoke(value: Any?): Any {
    // Throws if the value is null or not a Boolean.
    val flag = value as Boolean
    val viewModel = owner.viewModel
    when (kind) {
      0 -> viewModel.scope.launch(block = VisibilityUpdater(viewModel, flag, null))
      else -> viewModel.scope.launch(block = TellaDorToggler(viewModel, flag, null))
    }
    // Returns at once; the launched work is not awaited.
    return Unit
  }
}
