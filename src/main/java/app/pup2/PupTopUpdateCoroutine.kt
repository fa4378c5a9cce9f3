package app.pup2

import app.analytics.CardIdEntry
import app.analytics.CardShopListEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import jp.branovo.cr.pup.top.ui.PupTopFragment

/**
 * Logs the card shop list event for the card shown by [fragment].
 */
class PupTopUpdateCoroutine(
    private val fragment: PupTopFragment
) : suspend (CoroutineScope) -> Unit {

    /** The form that a launch hands over (the completion is the compiled lambda's, null here). */
    constructor(fragment: PupTopFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * The card id is read when this runs, so it reflects the card shown at that moment.
     */
    suspend operator fun invoke() {
        val event = CardShopListEvent(CardIdEntry(fragment.viewModel.creditCard.cardId))
        fragment.analyticsTracker.logEvent(event, event.params)
    }
}
