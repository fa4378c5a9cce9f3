/*
 * Loads a card's benefit menu and partner offer with two state writes: a loading state first, then
 * either the mapped model or an error flag. Timeouts and other failures become the error state,
 * while a plain cancellation is rethrown so that the caller's scope can stop. toModel turns the
 * entity into the view model.
 */
package app.vallerel

import app.benefit.BenefitMenuModel
import app.benefit.BenefitModel
import app.benefit.BenefitPartnerModel
import app.benefit.CardModel
import app.benefit.LoginMode
import app.card.CardIdParameters
import app.error2.getOrThrow
import app.logging.Logger
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.single
import renewal.BenefitInfoEntity
import kotlin.coroutines.cancellation.CancellationException

/**
 * Updates benefitViewState for the given card from CardDetailUseCase (the card's benefit menu and
 * partner offer), as loadCardBalance does for the available amount.
 */
internal suspend fun HomeViewModel.loadCardBenefit(card: CardModel) {
    updateState {
        it.copy(utilityViewState = it.utilityViewState.copy(benefitViewState = HomeUtilityBenefitViewState(isLoading = true)))
    }
    val result = try {
        Result.success(cardDetailUseCase(CardIdParameters(card.cardId)).single().getOrThrow<BenefitInfoEntity>())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    val benefitViewState = result.fold(
        { HomeUtilityBenefitViewState(benefitModel = it.toModel()) },
        {
            Logger.d(it)
            HomeUtilityBenefitViewState(isVisibleError = true)
        },
    )
    // Replaces only the benefit section; the other utility sections stay as they are.
    updateState { it.copy(utilityViewState = it.utilityViewState.copy(benefitViewState = benefitViewState)) }
}

/**
 * Maps each menu row field for field, and the partner only when there is one. The partner's link
 * type is matched to LoginMode by enum name, so LoginMode needs a constant with that name or
 * valueOf throws IllegalArgumentException.
 */
private fun BenefitInfoEntity.toModel() = BenefitModel(
    menu = menu.map { BenefitMenuModel(it.id, it.category, it.title, it.content, it.imageUrl, it.linkUrl) },
    partner = partner?.let {
        BenefitPartnerModel(it.id, it.title, it.content, it.imageUrl, it.linkUrl, it.linkType?.let { type -> LoginMode.valueOf(type.name) })
    },
)
