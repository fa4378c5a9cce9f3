package viewmodel

import app.carddetails.CardEffect
import app.error2.ErrorEntity
import core.CardAction
import jp.branovo.cr.core.parcelable.CID

/**
 * The events that the details screen handles from its view model's event flow.
 */
sealed class DetailsEvent : CardEffect() {
    /** An API error for the screen to show; the view model's error effects are these. */
    open class ShowError(val error: ErrorEntity) : DetailsEvent()

    /** A seamless login to the [action]'s service for the current card, under [cid]. */
    data class SwitchCard(val cid: CID, val action: CardAction) : DetailsEvent()
}
