package mirerex.exchange.nav

import android.view.View
import app.databinding.ListScreenBinding
import coil.request.ImageRequest
import mirerex.exchange.MireRexExchangeInfoState
import io.ktor.utils.io.O_2
import jp.branovo.cr.gift.exchange.ui.MireRexExchangeInfoFragment

class GiftExchangeInfoRenderer(
    val binding: ListScreenBinding,
    val adapter: MireRexExchangeInfoItemAdapter,
    val fragment: MireRexExchangeInfoFragment
) {
    /**
     * Visibility is set from three independent flags, so loading, error and content can show
     * together if the state allows it.
     */
    fun render(state: MireRexExchangeInfoState) {
        binding.viewLoading.setVisibility(if (state.isLoading) View.VISIBLE else View.GONE)
        binding.viewError.setVisibility(if (state.isVisibleError) View.VISIBLE else View.GONE)
        binding.scrollView.setVisibility(if (state.isReady) View.VISIBLE else View.GONE)

        // Content fields are left unchanged while giftItem is null; only the button state below is
        // still updated.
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
            adapter.submitList(items)
            binding.bodyText.text = giftInfo.name
            // The format string receives the minimum and maximum prices, each formatted by O_2.n.
            binding.footerText.text = fragment.getString(2131952213, *arrayOf(
                O_2.n(giftInfo.priceRange.min),
                O_2.n(giftInfo.priceRange.max)
            ))
            // A null point clears the text rather than showing zero.
            binding.detailText.text = state.point?.let { O_2.n(it) }
            val loader = fragment.imageLoader.value
            val imageRequest = ImageRequest.Builder(binding.image.context)
                .data(giftInfo.imageUrl)
                .target(binding.image)
                .build()
            loader.enqueue(imageRequest)
            O_2.R(binding.productInformationText, giftInfo.giftDescription.summary, binding.buttonMoreProductInformation)
            O_2.R(binding.howToUseText, giftInfo.giftDescription.howToUse, binding.buttonMoreHowToUse)
            binding.captionText.text = giftInfo.giftDescription.explanation
        }
        // Runs even without a gift item, so the button tracks selection in every state.
        binding.actionButton.setEnabled(state.hasSelectedExchange)
    }
}
