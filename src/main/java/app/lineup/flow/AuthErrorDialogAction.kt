/*
 * Click handler that has the card-setting view model show a generic error dialog tagged
 * TAG_DE_AUTHENTICATE_REQUEST.
 */
package app.lineup.flow

import android.view.View
import jp.branovo.cr.cardsetting.ui.CardSettingFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class AuthErrorDialogAction(
  private val owner: CardSettingFragment,
) : (View) -> Any {

  override fun invoke(view: View): Any {
    val viewModel = owner.viewModel
    // Only the message is resolved to text here; title and content stay integer ids.
    val data = ErrorDialogData(
      message = owner.getString(2131952004),
      title = 2131952003,
      content = 2131952052,
    )
    viewModel.showErrorDialog(ErrorDialogType.Other("TAG_DE_AUTHENTICATE_REQUEST", data))
    return Unit
  }
}
