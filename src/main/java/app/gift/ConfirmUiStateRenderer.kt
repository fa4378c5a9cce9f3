/*
 * Sets the confirm screen's views from state: visibility flags, then image, texts and
 * remaining-point footer when a gift item exists, then navigation once an exchange id appears.
 */
package app.gift

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.creditcard.MireRexExchangeState
import app.databinding.DetailScreenBinding
import coil.request.ImageRequest
import jp.branovo.cr.R
import jp.branovo.cr.gift.exchange.confirm.ui.MireRexExchangeConfirmFragment
import app.numeric.formatAmount
import request.EventBusPoster

/**
 * Draws one MireRexExchangeState onto the confirm screen and navigates to completion once an
 * exchange id is present.
 */
internal class ConfirmUiStateRenderer(
    private val binding: DetailScreenBinding,
    private val fragment: MireRexExchangeConfirmFragment,
) {

    operator fun invoke(state: MireRexExchangeState) {
        binding.loadingView.isVisible = state.isLoading
        binding.errorView.isVisible = state.isVisibleError
        binding.scrollView.isVisible = state.isVisibleContent

        // Without a gift item the image and texts keep whatever they showed before.
        state.giftItem?.let { item ->
            fragment.lazyPrimary.value.enqueue(
                ImageRequest.Builder(binding.giftImage.context)
                    .data(item.imageUrl)
                    .target(binding.giftImage)
                    .build()
            )

            binding.bodyText.text = item.name
            binding.cautionText.R(item.giftDescription.explanation, binding.buttonMore)

            // Sku name and required point come from the exchange info, not from the state.
            val info = fragment.viewModel.value.exchangeInfo
            binding.captionText.text = info.skuName
            binding.hintText.text = info.requiredPoint.formatAmount()
            // The footer shows the points left after the exchange, e.g. point 1500 and
            // requiredPoint 1000 give 500; a null point leaves the footer unchanged.
            state.point?.let { binding.footerText.text = (it.toInt() - info.requiredPoint).formatAmount() }
        }

        // Navigation runs on every render whose state carries an id, passing along the fragment's
        // fromType.
        state.exchangedGiftDetailId?.let { detailId ->
            val action = ActionMireRexExchangeInfoToComplete(
                detailId,
                fragment.confirmViewModel.fromType,
            )
            EventBusPoster.navigate(fragment.findNavController(), action)
        }
    }
}
