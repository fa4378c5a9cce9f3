/*
 * Acts as a no-argument callback for a DetailsFragment. The index fixed at construction picks one
 * action: maintenance navigation, card-change navigation, a refresh, the host fragment, or Koin
 * parameters built from the screen's year-month argument. Only index 4 and the fallback return
 * something other than Unit.
 */
package app.cards

import androidx.navigation.fragment.findNavController
import jp.branovo.cr.top.details.ui.DetailsFragment
import org.koin.core.parameter.parametersOf

/**
 * 利用明細画面 View 関連処理
 */
class DetailsActionLambda(
    private val fragment: DetailsFragment,
    private val index: Int,
) : () -> Any {

    override fun invoke(): Any {
        // Any index outside 0 to 4, including negative ones, falls to the parameter case.
        return when (index) {
            0 -> with(fragment) {
                viewModel.navigator.maintenanceAction()
                Unit
            }

            /** カード変更の画面遷移 */
            1 -> with(fragment) {
                val request = CardSelectDirections.actionToCardSelect("TAG_DETAILS_CHANGE_CARD")
                findNavController().navigate(request)
                Unit
            }

            /** 明細の更新 */
            2 -> with(fragment) {
                viewModel.refresh()
                Unit
            }

            /** 明細の更新 */
            3 -> with(fragment) {
                // Index 3 behaves exactly like index 2.
                viewModel.refresh()
                Unit
            }

            4 -> with(fragment) {
                hostFragment()
            }

            /** 画面引数をパラメータとして渡す */
            else -> with(fragment) {
                parametersOf(args.yearMonth)
            }
        }
    }
}
