/*
 * Routes dialog and list callbacks from the GalvaRex screen to its fragment. Links open through
 * the external link navigator, and a card selection logs analytics and then navigates to card
 * settings. An action either reruns initialisation or hands off to the navigator. The order value
 * picks the branch in onLink and onAction.
 */
package app.galvarex

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import dialog.FillInSetTarget
import app.errordialog.NavigationListener
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.galvarex.ui.GalvaRexFragment
import kotlinx.coroutines.launch

class GalvaRexListener(
    private val fragment: GalvaRexFragment,
    private val order: Int,
) : FillInSetTarget, CardSelectListener,
    ActionSink, ClickListener,
    NavigationListener {

    override fun onLink(mnemonic: String?) {
        when (order) {
            // With order 3, a null mnemonic throws here; every other order skips null.
            3 -> fragment.externalLinkNavigator.openLink(fragment, mnemonic!!)
            else -> {
                if (mnemonic != null) fragment.externalLinkNavigator.openLink(fragment, mnemonic)
            }
        }
    }

    override fun requestCardSetting(selectedCard: CreditCard, disabledCardFlag: Boolean) {
        // Logging runs in its own coroutine, so the navigation below does not wait for it, and the
        // logging is cancelled along with the view.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.cardSettingUpdateCoroutine(selectedCard)
        }
        fragment.findNavController().navigate(
            GalvaRexFragmentDirections.toCardSettingUpdate(
                "TAG_SELECT_CARD_TO_CARD_SETTING_UPDATE",
                selectedCard,
                disabledCardFlag,
            )
        )
    }

    override fun onAction() {
        when (order) {
            1 -> fragment.viewLifecycleOwner.lifecycleScope.i {
                fragment.galvaRexInitCoroutine()
            }

            else -> fragment.externalLinkNavigator.navigate(fragment)
        }
    }
}
