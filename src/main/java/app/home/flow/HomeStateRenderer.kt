/*
 * Applies the card view state to the home screen. It sets the error view, loading skeleton, pager
 * and list, and empty-card layout. It refreshes the card adapter. When the current card is among
 * the visible cards, it themes the status bar and toolbar with that card's color and moves the
 * pager to it. Last, it shows the current card's logo and name. Content, the empty layout and the
 * loading skeleton follow separate rules, which the comments below trace.
 */
package app.home.flow

import android.content.res.ColorStateList
import android.view.View
import app.card.ui.CardItemViewHolder
import app.card.ui.InvoiceCardItem
import app.vallerel.HomeCardViewState
import app.databinding3.HomeLayoutBinding
import jp.branovo.cr.core.utils.setStatusBar
import jp.branovo.cr.core.utils.toColorRes
import jp.branovo.cr.core.utils.toDrawableRes
import jp.branovo.cr.top.top.home.ui.HomeFragment
import model.Color2

internal fun renderCardState(
    state: HomeCardViewState,
    fragment: HomeFragment,
    binding: HomeLayoutBinding,
    adapter: CardItemViewHolder,
) {
    with(fragment) {
        with(binding) {
            errorView.run {
                setVisibility(if (state.isVisibleError) View.VISIBLE else View.GONE)
                if (state.isVisibleError) {
                    // Showing the error view dismisses any open snackbar, so the two are not on
                    // screen together.
                    fragment.snackbar?.dismiss()
                }
                // The retry listener is set again on every render and calls viewModel.fetchData.
                setRetryOnClick {
                    fragment.viewModel.fetchData()
                }
            }

            // Null cards count as no cards, and cards that are not visible are filtered out.
            val showCards = state.cards?.filter { it.isVisible } ?: emptyList()
            val isEmpty = showCards.isEmpty()
            // Example: two visible cards with neither loading nor error shows the content. The
            // same cards while loading hide the content and show only the skeleton.
            val isShowContent = (isEmpty.not() && state.isLoading.not() && state.isVisibleError.not())

            cardLoadingBinding.root.setVisibility(
                if (state.isLoading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
            viewPager.setVisibility(if (isShowContent) View.VISIBLE else View.GONE)
            recyclerView.setVisibility(if (isShowContent) View.VISIBLE else View.GONE)
            layoutEmptyCard.setVisibility(
                if (isEmpty && state.isLoading.not() && state.isVisibleError.not()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )

            // With no visible cards the adapter is not updated, so it keeps its previous items.
            if (isEmpty.not()) {
                adapter.update(showCards.map { model ->
                    InvoiceCardItem(
                        model,
                        adapter.onCardClickListener,
                    )
                })
            }

            // Theming runs only when currentCardId matches a visible card. Otherwise the toolbar
            // and status bar keep their previous look.
            showCards.firstOrNull { it.cardId == state.currentCardId }?.let { cardModel ->
                fragment.currentCardColor.set(cardModel.color)
                // The card color is resolved to a color once, then used for the toolbar icon tints
                // and the title.
                val accentColor = requireContext().getColor(cardModel.color.toColorRes())
                setStatusBar(
                    activity = fragment.requireActivity(),
                    drawableResource = cardModel.color.toDrawableRes(),
                    isTransparent = binding.toolbarView.alpha,
                    isLightStatusBarTheme = cardModel.color == Color2.WHITE
                )
                toolbarView.run {
                    setStartImgTintList(ColorStateList.valueOf(accentColor))
                    setTitle(cardModel.cardName)
                    setTitleColor(accentColor)
                    setEndImgTintList(ColorStateList.valueOf(accentColor))
                    setEndOnClick { activity?.onBackPressed() }
                    setBackgroundResource(cardModel.color.toDrawableRes())
                }

                // The page is changed only when it differs, and false moves it without smooth
                // scrolling.
                if (viewPager.currentItem != state.getCurrentCardIndex()) {
                    viewPager.setCurrentItem(state.getCurrentCardIndex(), false)
                }
            }

            state.findCurrentCard()?.let {
                // A card without an icon resource hides the whole card view rather than showing an
                // empty logo.
                if (null == it.iconResId) {
                    cardView.setVisibility(View.GONE)
                } else {
                    cardView.setVisibility(View.VISIBLE)
                    logoImage.setImageResource(it.iconResId)
                }
                // The title is read from the view model's current UI state, not from the state
                // argument.
                val song = fragment.viewModel.uiState.value.cardViewState.findCurrentCard()?.cardName
                titleText.setText(song)
            }
        }
    }
}
