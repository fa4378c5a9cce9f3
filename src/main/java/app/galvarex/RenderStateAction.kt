/*
 * Draws a GalvaRexViewState onto the screen. It sorts the cards into the controller's three brand
 * sections and sets the loading, error and list views from the state's flags.
 */
package app.galvarex

import android.view.View
import auth.entity.CardBrand2 as CardBrand
import app.state.GalvaRexViewState
import ui.binding.ErrorListBinding
import card.model.CardModel

internal class RenderStateAction(
    private val controller: GalvaRexController,
    private val binding: ErrorListBinding,
) : suspend (GalvaRexViewState) -> Unit {
    override suspend fun invoke(state: GalvaRexViewState) {
        // Group the cards by brand; brands without a list are skipped
        val brandCardMap = state.cards.fold(
            mutableMapOf<CardBrand, MutableList<CardModel>>(
                CardBrand.NICOS to mutableListOf(),
                CardBrand.MUFG to mutableListOf(),
                CardBrand.DC to mutableListOf(),
            )
        ) { acc, model ->
            acc[model.nicosBrand.toEntity()]?.add(model)
            acc
        }
        // Every brand is seeded in the map, so each section is updated on every render, and a
        // brand whose cards are gone gets an empty list. Example: two MUFG cards give mufgCards
        // two rows and clear the other two sections.
        brandCardMap.forEach { entry ->
            val (brand, cards) = entry

            val section = when (brand) {
                CardBrand.NICOS -> controller.nicosCards
                CardBrand.MUFG -> controller.mufgCards
                CardBrand.DC -> controller.dcCards
            }
            val list = cards.map {
                CreditCardItem(
                    controller = controller,
                    model = it,
                )
            }
            section.update(list)
        }
        binding.loadingView.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        binding.errorView.visibility = if (state.isError) View.VISIBLE else View.GONE
        // The list's visibility is read from isCardListVisible rather than worked out from the two
        // flags above.
        binding.viewRecycler.visibility = if (state.isCardListVisible) View.VISIBLE else View.GONE
    }
}
