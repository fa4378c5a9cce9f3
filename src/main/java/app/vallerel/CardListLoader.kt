/*
 * Builds the home screen's card list in a HomeViewModel's state from the credit card use cases,
 * then emits follow-up events and starts refreshing. load() first decides between a remote fetch
 * and the memory cache, resolves and saves the default card id, and maps each entity into a
 * CardModel. It then either reports the first unavailable card or starts polling and refreshing.
 * It reads and writes vm.state and consumes pending events through removeEvent, and any failure
 * other than plain cancellation is turned into a ShowErrorEvent.
 */
package app.vallerel

import app.benefit.CardModel
import app.benefit.CardRankMapper
import app.benefit.IconMenuModel
import app.benefit.LoadingInvoice
import app.benefit.LoadingPoint
import app.benefit.RenewalYearMonthInfoModel
import app.benefit.ServiceModel
import app.benefit.UtilityVisibilityModel
import app.card.RequestTypeParams
import app.core.EmptyParams
import app.error2.ErrorEntity
import app.error2.getOrThrow
import renewal.RenewalV3CreditCardEntity
import app.error2.Unknown
import app.security.SetDefaultCardIdParams
import app.common2.ConnectionLostEvent
import app.common2.SessionExpiredEvent
import app.common2.LogoutEvent
import app.common2.TimeoutEvent
import app.common2.RefreshEvent
import app.common2.CancelEvent
import app.transition.model.MaintenanceInfoModel as TransitionMaintenanceInfoModel
import model.CacheLocation
import model.Color2
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * The refresh flag forces a remote fetch and a forced vm.refresh call for this load.
 */
internal class CardListLoader(
    private val viewModel: HomeViewModel,
    private val refresh: Boolean
) {
    suspend fun load() {
        val vm = viewModel
        vm.reload()
        // The previous measure id survives only when no event is pending; it is written back into
        // state and emitted later.
        val savedMeasureId =
            if (vm.hasEvent()) null else vm.state.value.currentMeasureId
        // Because || short-circuits, events are removed only up to the first match, so at most one
        // of the listed events is consumed per load.
        val useRemote = refresh ||
            vm.state.value.cardViewState.hasLockedCard() ||
            vm.state.value.cardViewState.hasNoCards() ||
            vm.removeEvent(SessionExpiredEvent.instance) ||
            vm.removeEvent(CancelEvent.instance) ||
            vm.removeEvent(RefreshEvent.instance) ||
            vm.removeEvent(ConnectionLostEvent.instance) ||
            vm.removeEvent(TimeoutEvent.instance) ||
            vm.removeEvent(LogoutEvent.instance)
        val error = try {
            var defaultCardId: String? = vm.getDefaultCardUseCase(EmptyParams).first().getOrThrow()
            // A blank stored id is treated like no id, so the first fetched card becomes the
            // default further down.
            if (defaultCardId.isNullOrBlank()) defaultCardId = null
            // On a remote load the card view state is reset to empty before the card entity and
            // card info are reloaded for the default id.
            if (useRemote) {
                vm.state.update {
                    it.copy(
                        cardViewState = HomeCardViewState.Companion.createEmpty()
                    )
                }
                vm.refreshCardEntity()
                vm.loadCardInfo(defaultCardId)
            }
            // The same useRemote decision selects REMOTE or MEMORY_CACHE for the card list
            // request.
            val result =
                vm.getRenewalCreditCardsUseCase(
                    RequestTypeParams(if (useRemote) CacheLocation.REMOTE else CacheLocation.MEMORY_CACHE)
                )
                    .first()

            val entities = result.getOrThrow<List<RenewalV3CreditCardEntity>>()
            // This falls back to the first entity's id. An empty list makes first() throw
            // NoSuchElementException, which the Throwable catch turns into an Unknown error.
            defaultCardId = defaultCardId ?: entities.first().id
            // A failure while saving the default card aborts the load
            vm.getSetDefaultCardUseCase(SetDefaultCardIdParams(defaultCardId)).first().getOrThrow<Any?>()
            val currentCard = vm.state.value.cardViewState.findCurrentCard()
            // This is true when there is no current card or its id differs, e.g. null != "A" or
            // "B" != "A".
            val isChangedCard = currentCard?.cardId != defaultCardId
            // Each new model starts with the current card's invoice and point. Without a current
            // card it gets a LoadingInvoice, and a LoadingPoint in RED.
            val initialInvoice = vm.state.value.cardViewState.findCurrentCard()?.invoice ?: LoadingInvoice(null)
            val initialPoint = vm.state.value.cardViewState.findCurrentCard()?.point
                ?: LoadingPoint(null, cardColor = vm.state.value.cardViewState.findCurrentCard()?.color ?: Color2.RED)
            // changeDeadlineMessage is carried over only for the entity whose id matches the
            // previous currentCardId; every other model gets null.
            vm.state.update {
                val models = entities.map { entity ->
                    CardModel(
                        authId = entity.authId,
                        cardId = entity.id,
                        nicosBrand = entity.nicosBrand,
                        color = entity.color,
                        cardName = entity.name,
                        cardNumber = entity.maskedNumber,
                        point = initialPoint,
                        invoice = initialInvoice,
                        lastUpdateAt = entity.updateAt,
                        isVisible = entity.isVisible,
                        isAvailable = entity.isAvailable,
                        service = ServiceModel.Companion.fromEntity(entity.service),
                        cardBrand = entity.cardBrand,
                        iconMenu = IconMenuModel.Companion.fromEntity(entity.iconMenu),
                        utilityVisibility = UtilityVisibilityModel(
                            entity.utilityVisibility.isVisibleAvailableAmount,
                            entity.utilityVisibility.isVisibleBenefit
                        ),
                        maintenanceInfo = entity.maintenanceInfo?.let { maintenance ->
                            TransitionMaintenanceInfoModel(maintenance.frontMessage, maintenance.url)
                        },
                        cardRank = CardRankMapper.toCardRank(entity.cardRank),
                        isVisibleInvoice = entity.isVisibleInvoice,
                        isVisiblePoint = entity.isVisiblePoint,
                        yearMonthInfo = entity.yearMonthInfo?.let { yearMonthInfo ->
                            RenewalYearMonthInfoModel.Companion.fromEntity(yearMonthInfo)
                        },
                        changeDeadlineMessage = if (entity.id == vm.state.value.cardViewState.currentCardId) vm.state.value.cardViewState.findCurrentCard()?.changeDeadlineMessage else null
                    )
                }
                // Local invoices and points are copied from the previous view state so they
                // survive the rebuild.
                val cardViewState2 = HomeCardViewState(
                    cards = models,
                    currentCardId = defaultCardId,
                    isLoading = false,
                    isCache = false,
                    localInvoices = vm.state.value.cardViewState.localInvoices,
                    localPoints = vm.state.value.cardViewState.localPoints
                )
                val homeUiState = it.copy(
                    cardViewState = cardViewState2,
                    currentMeasureId = savedMeasureId
                )
                homeUiState
            }
            vm.events.emit(UpdateTopMeasureId(savedMeasureId))
            // The first card that is not available is reported as UnauthorizedCard, and polling,
            // refresh and the maintenance notice are all skipped.
            val firstUnavailableCard = entities.firstOrNull {
                !it.isAvailable
            }
            if (firstUnavailableCard != null) {
                vm.events.emit(
                    UnauthorizedCard(
                        CreditCard(
                            authId = firstUnavailableCard.authId,
                            cardId = firstUnavailableCard.id,
                            cardName = firstUnavailableCard.name,
                            nicosBrand = firstUnavailableCard.nicosBrand
                        )
                    )
                )
            } else {
                vm.launchPolling()
                // Refresh is forced when the caller asked for it or when the current card changed.
                vm.refresh(refresh || isChangedCard)

                // Only the current card's maintenance info, if present, produces a
                // MaintenancePeriod event.
                vm.state.value.cardViewState.findCurrentCard()?.maintenanceInfo?.let { info ->
                    vm.events.emit(MaintenancePeriod(info))
                }
            }
            null
        } catch (e: TimeoutCancellationException) {
            e
        } catch (e: CancellationException) {
            // Other cancellations propagate so the coroutine still cancels normally.
            throw e
        } catch (e: Throwable) {
            e
        }

        if (error != null) {
            Timber.e(error)
            // Errors that are not ErrorEntity are wrapped in Unknown with a fixed user-facing
            // message, and the original throwable is attached.
            val displayError = error as? ErrorEntity ?: Unknown(
                message = "不明なエラーが発生しました。\n" +
                    "ご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n" +
                    "(EA500-002)",
                null,
                null,
                throwable = error
            )
            vm.events.emit(ShowErrorEvent(displayError))
            // After an error the card view state is put back into loading rather than showing a
            // partial list.
            vm.state.update {
                it.copy(
                    cardViewState = it.cardViewState.copy(
                        isLoading = true
                    )
                )
            }
        }
    }
}
