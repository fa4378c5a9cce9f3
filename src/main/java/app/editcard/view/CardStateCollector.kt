package app.editcard.view

import io.ktor.utils.io.I_2
import io.ktor.utils.io.O_2
import jp.branovo.cr.editcard.ui.EditCardFragment
import t5.EditCardBinding
import app.card.edit.EditCardViewState

/**
 * カード状態コレクター
 */
class CardStateCollector(
    private val binding: EditCardBinding,
    private val fragment: EditCardFragment
) : suspend (EditCardViewState) -> Unit {
    /**
     * A state without a card model leaves the view unchanged.
     */
    override suspend fun invoke(state: EditCardViewState) {
        state.creditCardModel?.let { model ->
            val context = this.fragment.requireContext()
            // The same brand color is applied to both the name and number text.
            val brandColor = context.getColor(I_2.i(model.cardBrand))
            O_2.U(
                binding.textCardName,
                binding.textCardNumber,
                binding.viewHeightText,
                model.cardName
            )
            // カード背景
            with(binding) {
                cardBackground.setBackgroundResource(I_2.B(model.cardBrand))
                textCardName.setTextColor(brandColor)
                textCardNumber.setTextColor(brandColor)
                textCardNumber.text = model.maskedNumber
                // Setting the edit text here overwrites any unsaved typing whenever a new state
                // arrives.
                cardNameEditText.setText(model.cardName)
            }
            // If the brand is not in the fragment's list, indexOf passes -1.
            binding.cardGradient.setSelectedIndex(fragment.cardBrands.indexOf(model.cardBrand))
        }
    }
}
