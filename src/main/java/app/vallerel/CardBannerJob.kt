/*
 * Loads a card's banners with two state writes: first a loading state, then either the mapped
 * banners or an error flag. A use case failure, including its timeout, becomes the error state. An
 * ordinary cancellation is rethrown, so the calling scope can stop without an error being shown.
 */
package app.vallerel

import app.benefit.BannerModel
import app.benefit.CardModel
import app.card.CardIdParameters
import app.error2.getOrThrow
import app.logging.Logger
import app.transition.model.TransitionInfoMapper
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.single
import renewal.RenewalV3TopCreditCardBannerListEntity
import kotlin.coroutines.cancellation.CancellationException

/**
 * Updates bannerViewState for the given card from CardBannerUseCase (the top's banner call), as
 * loadCardBenefit does for the benefits. The first recommend banner is the one shown among them.
 */
internal suspend fun HomeViewModel.loadCardBanners(card: CardModel) {
    updateState {
        it.copy(utilityViewState = it.utilityViewState.copy(bannerViewState = HomeUtilityBannerViewState(isLoading = true)))
    }
    val result = try {
        // single() throws when the flow emits nothing or more than once, and that exception ends
        // up in the Throwable branch as an error state.
        Result.success(bannerUseCase(CardIdParameters(card.cardId)).single().getOrThrow<RenewalV3TopCreditCardBannerListEntity>())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    val bannerViewState = result.fold(
        { entity ->
            val models = entity.banner.map {
                BannerModel(it.id, it.imageUrl, TransitionInfoMapper.toTransitionInfoModel(it.transitionInfo), it.isRecommend, it.contentsId)
            }
            // The first recommend banner is picked in list order. For example, banners A (not
            // recommend), B (recommend) and C (recommend) show B, and a list with no recommend
            // banner gives null.
            HomeUtilityBannerViewState(visibleRecommendBanner = models.firstOrNull { it.isRecommendModel }, bannerModels = models)
        },
        {
            Logger.d(it)
            HomeUtilityBannerViewState(isVisibleError = true)
        },
    )
    // Overwrites only the banner section, so other utility sections updated in the meantime are
    // kept.
    updateState { it.copy(utilityViewState = it.utilityViewState.copy(bannerViewState = bannerViewState)) }
}
