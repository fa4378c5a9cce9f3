/*
 * Pushes each TaltaFenState emission onto the fragment's view binding. It sets whether submit is
 * enabled, input errors for the web id and password fields, the year-month text, and two separate
 * loading overlays. invoke stores the state through create and runs invokeSuspend once without
 * suspending. Errors and text change only when their state flags are set, so a field whose flag is
 * false keeps what an earlier emission left.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package taltafen

import addcard.TaltaFenState
import addcard.PasswordUiState
import addcard.WebIdUiState
import addcard.YearMonthUiState
import android.view.View
import jp.branovo.cr.views.common.showInputError
import java.util.Arrays
import jp.branovo.cr.addcard.addcard.ui.AddCardFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Renders one TaltaFenState snapshot onto the fragment's binding; each emission builds a fresh
 * instance through create so the state of one run never leaks into the next.
 */
class AddCardStateRenderer(
    @JvmField val fragment: AddCardFragment,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<TaltaFenState?, Continuation<Unit>, Any?> {
    @JvmField
    var state: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val reveal = AddCardStateRenderer(fragment, completion)
        reveal.state = value
        return reveal
    }

    override fun invoke(uiState: TaltaFenState?, completion: Continuation<Unit>): Any? {
        return (create(uiState, completion) as AddCardStateRenderer).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // The cast is non-null, so a null state throws here before anything is drawn.
        val uiState = state as TaltaFenState
        fragment.binding.buttonLink.setEnabled(uiState.isSubmitEnabled)
        val secondUi: WebIdUiState = uiState.webIdUiState
        // An error is shown only once isMinLengthOrUnfocused is set. The upper-case error selects
        // a different message resource from the generic input error.
        if (secondUi.isMinLengthOrUnfocused) {
            val message: String = if (secondUi.isErrorUpperCase) {
                fragment.getString(2131951663)
            } else {
                fragment.getString(R.string.login_error_input)
            }
            fragment.binding.inputLayoutWebid.showInputError(secondUi.isSuccess, message, 2131100365)
        }
        val firstUi: PasswordUiState = uiState.passwordUiState
        if (firstUi.isMinLengthOrUnfocused) {
            fragment.binding.inputLayoutPassword.showInputError(firstUi.isValid, fragment.getString(R.string.login_error_input), 2131100365)
        }
        val secondUi1: YearMonthUiState = uiState.yearMonthUiState
        if (secondUi1.isInputted) {
            // The year and month fill the two format placeholders in that order. Copying the
            // two-element array to length 2 leaves it unchanged.
            fragment.binding.firstInput.setText(String.format(fragment.getString(R.string.login_format_year_month), *Arrays.copyOf(arrayOf<Any>(secondUi1.yearMonth.year, secondUi1.yearMonth.month), 2)))
        }
        // While a card is being added, the submit button becomes INVISIBLE and keeps its layout
        // space, and the progress layout and top surface are shown. Otherwise those two are
        // removed with GONE.
        if (uiState.isAddCardLoading) {
            fragment.binding.buttonLink.setVisibility(View.INVISIBLE)
            fragment.binding.progressLayout.setVisibility(View.VISIBLE)
            fragment.binding.surfaceTop.setVisibility(View.VISIBLE)
        } else {
            fragment.binding.buttonLink.setVisibility(View.VISIBLE)
            fragment.binding.progressLayout.setVisibility(View.GONE)
            fragment.binding.surfaceTop.setVisibility(View.GONE)
        }
        // The delete/logout overlay is toggled on its own, so both loading indicators can be
        // visible at once.
        if (uiState.isDeleteOrLogoutLoading) {
            fragment.binding.viewLoading.setVisibility(View.VISIBLE)
        } else {
            fragment.binding.viewLoading.setVisibility(View.GONE)
        }
        return Unit
    }
}
