/*
 * Draws one MireRexExchangeInfoState onto the gift exchange info screen. The loading, error and
 * content views each follow their own flag, so more than one can show at once. Gift details and
 * the exchange rows are filled only when the state holds a gift item, and the action button
 * follows whether an exchange is selected.
 */
package mirerex.exchange.nav

import android.view.View
import app.databinding.ListScreenBinding
import coil.request.ImageRequest
import mirerex.exchange.MireRexExchangeInfoState
import jp.branovo.cr.core.utils.setTextWithMoreButton
import jp.branovo.cr.gift.exchange.ui.MireRexExchangeInfoFragment
import app.numeric.formatAmount

class GiftExchangeInfoRenderer(
    val binding: ListScreenBinding,
    val adapter: MireRexExchangeInfoItemAdapter,
    val fragment: MireRexExchangeInfoFragment
) {
    fun render(state: MireRexExchangeInfoState) {
        binding.loadingView.setVisibility(if (state.isLoading) View.VISIBLE else View.GONE)
        binding.errorView.setVisibility(if (state.isVisibleError) View.VISIBLE else View.GONE)
        binding.scrollView.setVisibility(if (state.isReady) View.VISIBLE else View.GONE)

        // With no gift item, the previous rows, texts and image stay as they were; only the
        // visibility and the button are updated.
        state.giftItem?.let { giftInfo ->
            val infoList = giftInfo.exchangeInfo
            // Every row but the last one shows its divider line
            val items = infoList.mapIndexed { index, info ->
                MireRexExchangeInfoItem(
                    info,
                    adapter.onItemClickListener,
                    index != infoList.lastIndex
                )
            }
            // For three exchange entries the submitted rows carry divider flags true, true, false;
            // an empty exchange list submits no rows.
            adapter.submitList(items)
            binding.bodyText.text = giftInfo.name
            // The format string receives the minimum and maximum prices, each formatted by formatAmount.
            binding.footerText.text = fragment.getString(2131952213, *arrayOf(
                giftInfo.priceRange.min.formatAmount(),
                giftInfo.priceRange.max.formatAmount()
            ))
            // A null point sets the detail text to null instead of keeping the old value.
            binding.detailText.text = state.point?.let { it.formatAmount() }
            val loader = fragment.imageLoader.value
            // The image loads asynchronously and is delivered straight into the image view when it
            // arrives.
            val imageRequest = ImageRequest.Builder(binding.image.context)
                .data(giftInfo.imageUrl)
                .target(binding.image)
                .build()
            loader.enqueue(imageRequest)
            // The summary and how-to-use texts each get a more button through
            // setTextWithMoreButton, while the explanation is set as plain text.
            binding.productInformationText.setTextWithMoreButton(giftInfo.giftDescription.summary, binding.buttonMoreProductInformation)
            binding.howToUseText.setTextWithMoreButton(giftInfo.giftDescription.howToUse, binding.buttonMoreHowToUse)
            binding.captionText.text = giftInfo.giftDescription.explanation
        }
        // Runs whether or not a gift item is present, so the button always reflects the current
        // selection.
        binding.actionButton.setEnabled(state.hasSelectedExchange)
    }
}
