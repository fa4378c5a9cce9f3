/*
 * The navigator comes in from the module; onNextClick builds action-only directions and hands them
 * to it.
 */
package introducepasscode

import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import jp.branovo.cr.R

/**
 * パスコード設定の案内画面 (IntroducePasscodeFragment). The next button moves on by
 * action_introducePasscode_to_next, the action that ViewCallbackLambda's click case also takes.
 */
class IntroducePasscodeViewModel(
    val navigator: IntroducePasscodeNavigator,
) : ViewModel() {

    /** The screen loads nothing: it only shows its text and the next button. */
    fun start() {
    }

    fun onNextClick() {
        // ActionOnlyNavDirections carries no arguments, so the next destination receives an empty
        // bundle.
        navigator.navigate(ActionOnlyNavDirections(R.id.action_introducePasscode_to_next))
    }
}
