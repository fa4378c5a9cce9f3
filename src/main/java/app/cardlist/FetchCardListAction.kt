/*
 * Loads the card list from the requested cache location into the campaign view model's state,
 * keeping only visible cards, each with a pager item marked loading. It then either emits an event
 * for the first unavailable card or launches campaign loading for the card at the saved pager
 * position. A failure is logged, emitted as an event and shows the error state.
 */
package app.cardlist

import app.logging.Logger
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.unwrap
import app.campaign.model.CardModel
import app.card.RequestTypeParams
import app.transition.model.MaintenanceInfoModel
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.CacheLocation
import model.CreditCardEntity

internal class FetchCardListAction(
    private val viewModel: CampaignViewModel,
    private val refresh: Boolean,
    private val request: CacheLocation
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The spinner shows only when refresh is true; an earlier error flag is cleared before the
        // request.
        viewModel.state.update { viewState ->
            viewState.copy(
                isLoading = refresh,
                isVisibleError = false
            )
        }

        // The first flow emission is unwrapped as the card list; any throw, including from unwrap,
        // lands in result.
        val result = runCatching {
            viewModel.getV3RenewalCreditCardsUseCase(RequestTypeParams(request)).first().unwrap<List<CreditCardEntity>>()
        }
        result.getOrNull()?.let { cardsEntities ->
            val cards = cardsEntities.map { cardEntity ->
                CardModel(
                    id = cardEntity.id,
                    authId = cardEntity.authId,
                    nicosBrand = NicosBrand.fromCode(cardEntity.nicosBrand),
                    name = cardEntity.name,
                    isVisible = cardEntity.isVisible,
                    isAvailable = cardEntity.isAvailable,
                    maintenanceInfo = cardEntity.maintenanceInfo?.let { maintenanceInfoEntity ->
                        MaintenanceInfoModel(
                            frontMessage = maintenanceInfoEntity.frontMessage,
                            url = maintenanceInfoEntity.url
                        )
                    }
                )
            }
            val visibleCards = cards.filter { it.isVisible }
            // Existing pager items keep their other fields but are reset to loading; cards without
            // one get a fresh item, and items for cards no longer visible are dropped.
            viewModel.state.update { viewState ->
                viewState.copy(
                    cards = visibleCards,
                    pagerItemViewStateList = visibleCards.map { card ->
                        viewState.pagerItemViewStateList.firstOrNull { it.cardId == card.id }?.copy(
                            isLoading = true,
                            isMaintenance = card.maintenanceInfo != null
                        ) ?: PagerItemViewState(
                            cardId = card.id,
                            isLoading = true,
                            isMaintenance = card.maintenanceInfo != null
                        )
                    },
                    isLoading = false,
                    isVisibleError = false
                )
            }

            // An unavailable card takes priority: the event is sent and no detail load starts for
            // any card.
            visibleCards.firstOrNull { !it.isAvailable }?.let { unauthorizedCard ->
                viewModel.events.emit(
                    UnauthorizedCard(
                        with(unauthorizedCard) {
                            CreditCard(
                                authId = authId,
                                cardId = id,
                                cardName = name,
                                nicosBrand = nicosBrand
                            )
                        }
                    )
                )
            } ?: run {
                if (visibleCards.isNotEmpty()) {
                    // With no saved position the first visible card is loaded; for example,
                    // position 2 loads visibleCards[2].
                    val index = viewModel.state.value.pagerPosition ?: 0
                    val card = visibleCards[index]

                    // Launched in the view model's own scope, so this action returns without
                    // waiting for the campaigns.
                    viewModel.scope.launch { LoadCardDetailAction(viewModel, card.id, index).invoke(this) }
                }
            }
        }

        result.exceptionOrNull()?.let { error ->
            Logger.d(error)
            // Errors that are not ErrorEntity are wrapped in Unknown with a fixed user message,
            // passing the original throwable along.
            val error = error as? ErrorEntity
                ?: Unknown("不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)", null, null, error)

            viewModel.events.emit(LoadCardListFailed(error))

            viewModel.state.update { viewState ->
                viewState.copy(
                    isLoading = false,
                    isVisibleError = true
                )
            }
        }
    }
}
