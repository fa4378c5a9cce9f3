package app.gift

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.creditcard.MireRexExchangeState
import app.databinding.DetailScreenBinding
import coil.request.ImageRequest
import io.ktor.utils.io.H
import jp.branovo.cr.R
import io.ktor.utils.io.n
import jp.branovo.cr.gift.exchange.confirm.ui.MireRexExchangeConfirmFragment

/**
 * Draws one MireRexExchangeState onto the confirm screen and navigates to completion once an
 * exchange id is present.
 */
internal class ConfirmUiStateRenderer(
    private val binding: DetailScreenBinding,
    private val fragment: MireRexExchangeConfirmFragment,
) {

    operator fun invoke(state: MireRexExchangeState) {
        binding.viewLoading.isVisible = state.isLoading
        binding.viewError.isVisible = state.isVisibleError
        binding.scrollView.isVisible = state.isVisibleContent

        // Gift fields are left as they were while giftItem is null.
        state.giftItem?.let { item ->
            fragment.lazyPrimary.value.enqueue(
                ImageRequest.Builder(binding.giftImage.context)
                    .data(item.imageUrl)
                    .target(binding.giftImage)
                    .build()
            )

            binding.bodyText.text = item.name
            binding.cautionText.R(item.giftDescription.explanation, binding.buttonMore)

            val info = fragment.viewModel.value.exchangeInfo
            binding.captionText.text = info.skuName
            binding.hintText.text = info.requiredPoint.n()
            // Shows the balance left after the exchange, e.g. 1200 points held minus 500 required
            // gives 700; skipped when point is null.
            state.point?.let { binding.footerText.text = (it.toInt() - info.requiredPoint).n() }
        }

        // A non-null exchangedGiftDetailId means the exchange finished, so the completion screen
        // is opened with that id.
        state.exchangedGiftDetailId?.let { detailId ->
            val action = ActionMireRexExchangeInfoToComplete(
                detailId,
                fragment.confirmViewModel.fromType,
            )
            fragment.findNavController().H(action)
        }
    }
}
