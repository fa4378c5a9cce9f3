/*
 * A lazy producer for the passcode-reset confirm screen. Kind 0 reads the passCode argument, and
 * any other kind wraps fragment.passCode as Koin view model parameters.
 */
package app.flow.collect

import jp.branovo.cr.top.settings.passcodeconfirm.ui.PassCodeResettingConfirmFragment
import org.koin.core.parameter.ParametersHolder

class PassCodeArgumentLambda(
    private val fragment: PassCodeResettingConfirmFragment,
    private val kind: Int
) : Function0<Any> {
    // 0: 引数からパスコードを取得、それ以外: ViewModel に渡すパラメータを作成
    override fun invoke(): Any =
        when (kind) {
            // requireArguments throws if the fragment has no arguments, and a missing passCode key
            // throws IllegalArgumentException.
            0 -> fragment
                .requireArguments()
                .getString("passCode")
                ?: throw IllegalArgumentException("passCode must not null")
            else -> ParametersHolder(mutableListOf(fragment.passCode))
        }
}
