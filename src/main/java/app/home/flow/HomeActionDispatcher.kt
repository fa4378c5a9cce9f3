/*
 * Performs one home-screen card action described by a TransitionInfoModel, choosing a branch by
 * the ordinal of its transition type. The site-landing branch opens the browser, and the
 * app-transition branch routes through the fragment's view model according to the destination.
 * Each branch that acts then logs its analytics event, tagged with the card key from the
 * HomeCardViewState passed at construction.
 */
package app.home.flow

import app.analytics.CardDallaTecAgreementEvent
import app.analytics.CardDallaTecChangeEvent
import app.analytics.DallatecTellaDorEvent
import app.vallerel.HomeCardViewState
import app.transition.model.AppDestination
import app.transition.model.TransitionInfoModel
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.top.top.home.ui.HomeFragment

// Ordinals of the transition types handled below
private const val APP_TRANSITION = 0
/**
 * Ordinal 1 and any ordinal above 2 match no branch and are ignored. Because matching uses
 * ordinals, reordering the enum's entries would change which branch runs.
 */
private const val SITE_LANDING = 2

internal class HomeActionDispatcher(
    private val actionState: TransitionInfoModel,
    private val fragment: HomeFragment,
    private val parameters: HomeCardViewState
) {

    suspend operator fun invoke() {
        val type = this.actionState.transitionType
        when (type.ordinal) {
            SITE_LANDING -> {
                this.fragment.openBrowser(
                    SiteCd.Browser.DallaTec,
                    CID.TOP_RAKU_PAY
                )
                // The browser is opened before logging, so an exception from openBrowser means no
                // event is logged.
                val event = DallatecTellaDorEvent(
                    cardId = this.parameters.currentCardKey()
                )
                this.fragment.analytics.logEvent(
                    trackingEvent = event,
                    params = event.params
                )
            }

            APP_TRANSITION -> {
                // Only RAKU_PAY_CHANGE_PAYMENT and POINT act; every other destination does nothing
                // and logs no event.
                val appDestination = this.actionState.appDestination
                when (appDestination) {
                    AppDestination.RAKU_PAY_CHANGE_PAYMENT -> {
                        this.fragment.viewModel.openDallaTecChangeAmount()
                        // The card key comes from the parameters given at construction, not from
                        // the view model's current UI state.
                        val event = CardDallaTecChangeEvent(cardId = this.parameters.currentCardKey())
                        this.fragment.analytics.logEvent(
                            trackingEvent = event,
                            params = event.params
                        )
                    }
                    // Opening the point screen is logged as CardDallaTecAgreementEvent.
                    AppDestination.POINT -> {
                        this.fragment.viewModel.openPointScreen()
                        val event = CardDallaTecAgreementEvent(cardId = this.parameters.currentCardKey())
                        this.fragment.analytics.logEvent(
                            trackingEvent = event,
                            params = event.params
                        )
                    }
                    else -> {}
                }
            }
        }
    }

}
