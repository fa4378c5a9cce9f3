/*
 * Runs one of three fragment actions by kind, or builds Koin parameters for the view model. The
 * return type is Any because the parameter case must hand back a value, while the other cases
 * return Unit.
 */
package app.info

import androidx.navigation.fragment.findNavController
import app.error.dialog.ErrorDialogNavigator
import app.quarevel.loadQuareVel
import jp.branovo.cr.appdesplitrevo.info.ui.AppDeQuareVelInfoFragment
import org.koin.core.parameter.parametersOf

/** Fragment からの showServerError / 戻る / 再読み込み、および ViewModel 用パラメータの生成を扱う */
class FragmentActionLambda(
    private val fragment: AppDeQuareVelInfoFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                (fragment.viewModel.navigator as ErrorDialogNavigator).showServerError()
                Unit
            }
            1 -> {
                fragment.findNavController().navigateUp()
                Unit
            }
            2 -> {
                fragment.viewModel.loadQuareVel()
                Unit
            }
            else -> parametersOf(
                fragment.creditCardContext.value.cardId,
                fragment.creditCardContext.value.yearMonth,
            )
        }
}
