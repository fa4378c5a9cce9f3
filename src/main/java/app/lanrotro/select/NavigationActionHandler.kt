/*
 * A callable that runs one fragment action picked by the integer type given at construction. 0
 * shows the server error, 1, 3 and 5 navigate up, 2 and 4 go to the index route, 6 goes to the
 * push route, 7 reloads select info and 8 hides the keyboard.
 */
package app.lanrotro.select

import androidx.navigation.fragment.findNavController
import jp.branovo.cr.core.utils.hideKeyboard
import org.koin.core.parameter.parametersOf
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFragment

/**
 * カードローン選択画面の画面遷移などの操作を行う処理
 */
class NavigationActionHandler(
    private val fragment: LanroTroSelectFragment,
    private val type: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        with(fragment) {
            when (type) {
                0 -> viewModel.navigator.showServerError()
                1 -> findNavController().navigateUp()
                2 -> {
                    findNavController().navigate(LanroTroSelectFragmentDirections.actionLanroTroSelectToLanroTroFromIndex())
                }
                3 -> findNavController().navigateUp()
                4 -> {
                    findNavController().navigate(LanroTroSelectFragmentDirections.actionLanroTroSelectToLanroTroFromIndex())
                }
                5 -> findNavController().navigateUp()
                6 -> {
                    findNavController().navigate(LanroTroSelectFragmentDirections.actionLanroTroSelectToLanroTroFromPush())
                }
                7 -> viewModel.loadSelectInfo()
                8 -> hideKeyboard()
                else -> return parametersOf(args.cardId)
            }
        }
        return Unit
    }
}
