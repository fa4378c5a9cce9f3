/*
 * Loads campaigns for one card: it first makes that card current and stores its pager position,
 * then fetches the card's campaign list and fills only the matching pager item, clearing its
 * loading flag. On failure the error is logged and emitted as a campaign-list event, and the pager
 * item stays loading.
 */
package app.cardlist

import app.logging.Logger
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.unwrap
import app.campaign.model.CampaignModel
import app.campaign.model.CampaignCategory
import app.campaign.model.CampaignLinkType
import app.card.CardIdParams
import kotlinx.coroutines.CoroutineScope
import renewal.CampaignEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class LoadCardDetailAction(
    private val owner: CampaignViewModel,
    private val cardId: String,
    private val index: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Null when the id is not among the state's cards; currentCard is then set to null.
        val target = owner.state.value.cards.firstOrNull { it.id == cardId }

        // Selection is updated before the request, so the pager moves even if loading fails.
        owner.state.update { viewState ->
            viewState.copy(
                currentCard = target,
                pagerPosition = index
            )
        }

        // Any throw, from the use case, the flow or unwrap, is caught into result.
        val result = runCatching {
            owner.getCreditCardCampaignsUseCase(CardIdParams(cardId)).first().unwrap<List<CampaignEntity>>()
        }
        result.getOrNull()?.let { campaignEntities ->
            owner.state.update { viewState ->
                viewState.copy(
                    pagerItemViewStateList = viewState.pagerItemViewStateList.map { pagerItem ->
                        if (pagerItem.cardId == cardId) {
                            // Campaigns are mapped only inside the matching item; category and
                            // link type are converted from their raw values.
                            val campaigns = campaignEntities.map { campaignEntity ->
                                CampaignModel(
                                    id = campaignEntity.id,
                                    category = CampaignCategory.of(campaignEntity.category),
                                    campaignName = campaignEntity.campaignName,
                                    period = campaignEntity.period,
                                    imageUrl = campaignEntity.imageUrl,
                                    linkUrl = campaignEntity.linkUrl,
                                    linkType = CampaignLinkType.of(campaignEntity.linkType),
                                    nicosBrands = campaignEntity.nicosBrands,
                                )
                            }
                            pagerItem.copy(
                                campaignModels = campaigns,
                                isLoading = false
                            )
                        } else {
                            pagerItem
                        }
                    }
                )
            }
        }

        result.exceptionOrNull()?.let { error ->
            Logger.d(error)
            // Failures that are not ErrorEntity become Unknown with a fixed message, passing the
            // original throwable along.
            val error = error as? ErrorEntity
                ?: Unknown("不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)", null, null, error)

            owner.events.emit(LoadCampaignListFailed(error))
        }
    }
}
