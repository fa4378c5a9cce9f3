/*
 * Each emitted state sets the three visibility flags first; the texts and buttons change only when
 * the state carries a model.
 */
package giftdetail

import androidx.core.view.isVisible
import app.databinding.ContentScreenBinding
import app.gift.link.GiftLinkType
import kotlinx.coroutines.flow.FlowCollector
import mirerex.exchangedetail.MireRexExchangedDetailState

/**
 * Shows each exchanged-detail state on the screen's binding: the loading and error views follow
 * their flags, the content shows once ready, and a URL gift gets the use button while a gift code
 * gets the copy button.
 */
class DetailStateCollector(private val binding: ContentScreenBinding) : FlowCollector<MireRexExchangedDetailState> {
    override suspend fun emit(value: MireRexExchangedDetailState) = with(binding) {
        loadingView.isVisible = value.isLoading
        errorView.isVisible = value.isVisibleError
        scrollContent.isVisible = value.isReady
        // A null model leaves the title, value and buttons as the last model set them.
        value.model?.let { model ->
            titleText.text = model.giftInfo.name
            valueText.text = model.giftValue
            actionButton.isVisible = model.giftLinkType == GiftLinkType.URL
            secondaryButton.isVisible = model.giftLinkType == GiftLinkType.GIFT_CODE
        }
        // with returns its last expression, so this Unit makes emit return Unit as the override
        // requires.
        Unit
    }
}
