/*
 * Immutable card-section state whose derived values look up the current card by matching
 * currentCardId within cards. isDisabledCard, accountId and stableCard are computed once at
 * construction, so they change only through a new instance or copy.
 */
package app.vallerel

import app.analytics.CardIdEntry
import app.benefit.CardInvoiceData
import app.benefit.CardModel
import app.benefit.CardPointData
import app.benefit.LoadingInvoice
import app.benefit.StableInvoice
import app.transition.model.TransitionType

data class HomeCardViewState(
    val cards: List<CardModel>? = null,
    val currentCardId: String? = null,
    val isLoading: Boolean = false,
    val isVisibleError: Boolean = false,
    val isCache: Boolean = false,
    val localInvoices: List<CardInvoiceData> = emptyList(),
    val localPoints: List<CardPointData> = emptyList(),
    val changeDeadlineMessage: String? = null
) {
    val isDisabledCard: Boolean = findCurrentCard()?.invoice is LoadingInvoice

    fun currentCardKey(): CardIdEntry = CardIdEntry(currentCardId.orEmpty())

    fun findCurrentCard(): CardModel? = cards?.find { visibleCard ->
        visibleCard.cardId == currentCardId
    }

    /**
     * The index counts visible cards only. If the current card is missing or hidden, indexOf gives
     * -1, and only a null cards list gives 0.
     */
    fun getCurrentCardIndex(): Int = cards?.filter { visibleCard ->
        visibleCard.isVisible
    }?.indexOf(findCurrentCard()) ?: 0

    val accountId: TransitionType? = findCurrentCard()?.let { visibleCard ->
        visibleCard.service?.pointInquiry?.transitionInfo?.transitionType
    }

    fun hasLockedCard(): Boolean = cards?.any { !it.isAvailable } ?: false

    val stableCard: CardInvoiceData? = findCurrentCard()?.let { visibleCard ->
        (visibleCard.invoice as? StableInvoice)?.cardInvoiceData
    }

    fun hasNoCards(): Boolean = cards.isNullOrEmpty()

    companion object {
        // The empty state starts in loading, with no cards and no current id.
        fun createEmpty(): HomeCardViewState = HomeCardViewState(isLoading = true)
    }
}
