/*
 * Renders each emitted edit-card state onto the edit screen: the preview's name, number and
 * colours, the card background, the editable name field and the selected colour swatch. It is a
 * suspend function of the state, so it can be passed as the action of a flow collector.
 */
package app.editcard.view

import jp.branovo.cr.core.utils.toColorRes
import jp.branovo.cr.core.utils.toDrawableRes
import jp.branovo.cr.views.card.applyCardName
import jp.branovo.cr.editcard.ui.EditCardFragment
import cardbindings.FragmentEditCardBinding as EditCardBinding
import app.card.edit.EditCardViewState

/**
 * カード状態コレクター
 */
class CardStateCollector(
    private val binding: EditCardBinding,
    private val fragment: EditCardFragment
) : suspend (EditCardViewState) -> Unit {
    override suspend fun invoke(state: EditCardViewState) {
        // States without a card model leave every view unchanged.
        state.creditCardModel?.let { model ->
            val context = this.fragment.requireContext()
            // The card colour is mapped to a colour resource and resolved through the fragment's
            // context; requireContext throws if the fragment is not attached.
            val brandColor = context.getColor(model.cardColor.toColorRes())
            applyCardName(
                binding.textCardName,
                binding.textCardNumber,
                binding.viewHeightText,
                model.cardName
            )
            // カード背景
            with(binding) {
                cardBackground.setBackgroundResource(model.cardColor.toDrawableRes())
                textCardName.setTextColor(brandColor)
                textCardNumber.setTextColor(brandColor)
                textCardNumber.text = model.maskedNumber
                // This runs on every emission, so the field's current text is replaced by the
                // model's name each time a state arrives.
                fragmentEditCardEdittextCardName.setText(model.cardName)
            }
            // If the colour is not in the fragment's list, indexOf passes -1.
            binding.fragmentEditCardColorView.setCheckedIndex(fragment.cardTypes.indexOf(model.cardColor))
        }
    }
}
