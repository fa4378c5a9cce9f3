package app.lineup.flow

import app.creditcard2.TellaDorToggler
import app.creditcard2.VisibilityUpdater
import io.ktor.utils.io.O_2
import jp.branovo.cr.cardsetting.ui.CardSettingFragment

/**
 * Value must be a Boolean; anything else throws ClassCastException.
 */
class BooleanCallback(
  private val owner: CardSettingFragment,
  private val kind: Int,
) : (Any?) -> Any {

  override fun invoke(value: Any?): Any {
    val flag = value as Boolean
    val viewModel = owner.viewModel
    when (kind) {
      // Kind 0 updates visibility; any other kind toggles seamless login, both in the view model
      // scope.
      0 -> O_2.F(viewModel.scope, null, 0, VisibilityUpdater(viewModel, flag, null), 3)
      else -> O_2.F(viewModel.scope, null, 0, TellaDorToggler(viewModel, flag, null), 3)
    }
    return Unit
  }
}
