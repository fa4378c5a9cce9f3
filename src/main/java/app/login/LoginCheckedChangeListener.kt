package app.login

import android.widget.CompoundButton
import jp.branovo.cr.authentication.login.ui.LoginAuthFragment
import jp.branovo.cr.login.login.ui.LoginFragment
import jp.branovo.cr.views.common.ConstraintRadioGroup
import kotlinx.coroutines.flow.update

/**
 * CheckedChangeListener shared by several owners:
 * - branch 0: Save-login checkbox of LoginFragment
 * - branch 1: RadioButton change in ConstraintRadioGroup
 * - branch 3+: LoginAuth checkbox (keepLoginStatus)
 * (Branch 2, a copy of Material's Chip listener that reaches Chip's private state, is removed:
 * only the library's own copy runs.)
 */
class LoginCheckedChangeListener(
    val target: Any?,
    private val branch: Int
) : CompoundButton.OnCheckedChangeListener {

    /**
     * target is cast per branch, so a listener built with a branch that does not match its target
     * type throws ClassCastException on the first check change.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (branch) {
            0 -> {
                val fragment = target as LoginFragment
                // Focus is cleared before the state update so that leaving a text field still runs
                // its blur validation.
                fragment.clearInputFocus()
                // update retries the copy until the compare-and-set succeeds, so concurrent state
                // changes are not lost.
                fragment.viewModel.mutableState.update {
                    it.copy(saveLogin = isChecked)
                }
            }
            1 -> {
                ConstraintRadioGroup.onRadioButtonChecked(target as ConstraintRadioGroup, compoundButton)
            }
            else -> {
                val fragment3 = target as LoginAuthFragment
                // This binding read has no effect on the state update below.
                fragment3.binding
                fragment3.viewModel.uiState.update {
                    it.copy(saveLogin = isChecked)
                }
            }
        }
    }
}
