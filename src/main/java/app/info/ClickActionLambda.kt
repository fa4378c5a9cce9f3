/*
 * Dispatches a click on the info screen by the integer kind fixed at construction. Kinds 0 to 2
 * open a fixed web page through the fragment's externalLinkNavigator. Kind 3 logs a service-detail
 * event and navigates. Any other kind logs a simulate-info event and asks the view model to show a
 * help dialog. The fragment supplies every dependency, so an instance needs only the fragment and
 * a kind; RenderStateCoroutine binds kinds 2, 3 and 4 to its buttons.
 */
package app.info

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import app.analytics.AppDeQuareVelServiceDetailEvent
import app.analytics.CardIdEntry
import app.analytics.CardSimulateInfoEvent
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.appdesplitrevo.info.ui.AppDeQuareVelInfoFragment
import kotlinx.coroutines.launch

/** 画面内の各 onClick 処理 */
class ClickActionLambda(
    private val fragment: AppDeQuareVelInfoFragment,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Kinds 0 and 1 lead to the same page, while kind 2 opens a different one.
        when (kind) {
            0 ->
                fragment.externalLinkNavigator.value.openUrl(
                    fragment = fragment,
                    url = "https://www.card-portal.example/mpa/index.html",
                )
            1 ->
                fragment.externalLinkNavigator.value.openUrl(
                    fragment = fragment,
                    url = "https://www.card-portal.example/mpa/index.html",
                )
            2 ->
                fragment.externalLinkNavigator.value.openUrl(
                    fragment = fragment,
                    url = "https://www.card-portal.example/card/support/procedure/index.html",
                )
            3 -> {
                // The event is logged in a coroutine tied to the view lifecycle, so it is
                // cancelled if the view is destroyed, and the navigation below does not wait for
                // it to finish.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    AppDeQuareVelServiceDetailEvent(
                        cardId = CardIdEntry(fragment.creditCardContext.value.cardId),
                    ).also { event -> fragment.analytics.value.logEvent(event, event.params) }
                }
                // ActionOnlyNavDirections carries only the action id and no arguments, so this
                // call passes no bundle to the destination.
                fragment.findNavController().navigate(ActionOnlyNavDirections(2131296572))
            }
            else -> {
                // Any kind not matched above lands here, such as the 4 bound to the simulate-help
                // button.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    CardSimulateInfoEvent(
                        cardId = CardIdEntry(fragment.creditCardContext.value.cardId),
                    ).also { event -> fragment.analytics.value.logEvent(event, event.params) }
                }
                // ヘルプ文言（合計金額・変更希望金額・申込金額）
                fragment.viewModel.showHelpDialog(
                    arrayOf(
                        fragment.getString(2131951717),
                        fragment.getString(2131951714),
                        fragment.getString(2131951716),
                    )
                )
            }
        }
    }
}
