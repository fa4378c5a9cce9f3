/*
 * Suspending lambda run with a selected position that switches the home view model to the card at
 * that position in the adapter source. It compares the position with the current card index in the
 * view model's UI state. It looks the item up in source and calls selectCard with the card's id
 * only when the item is an InvoiceCardItem whose card and id are both non-null. In every other
 * case it does nothing and returns Unit.
 */
package app.home.flow;

import app.benefit.CardModel;
import app.card.ui.CardItemViewHolder;
import app.card.ui.InvoiceCardItem;
import app.vallerel.HomeViewModel;
import app.vallerel.HomeViewState;
import jp.branovo.cr.top.top.home.ui.HomeFragment;

public final class HomeFragmentSelection extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Position set by create from the boxed number passed to invoke; invokeSuspend reads it once.
     */
    public int index;
    public final HomeFragment fragment;
    public final CardItemViewHolder source;

    public HomeFragmentSelection(HomeFragment fragment, CardItemViewHolder source, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        HomeFragmentSelection selection = new HomeFragmentSelection(fragment, source, continuation);
        // Any Number is accepted, and intValue truncates it, so 2.7 becomes position 2.
        selection.index = ((Number) value).intValue();
        return selection;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int intValue = ((Number) value).intValue();
        kotlin.coroutines.Continuation typed = (kotlin.coroutines.Continuation) continuation;
        // The position is boxed again only to fit create's Object parameter.
        HomeFragmentSelection selection = (HomeFragmentSelection) create(Integer.valueOf(intValue), typed);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        selection.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // For example, with current index 1, selecting 1 does nothing, selecting 2 continues, and
        // selecting -1 is ignored by the check below.
        int selectedIndex = index;
        HomeFragment homeFragment = this.fragment;
        // Load the page only when the selection moved to a different valid card.
        if (((HomeViewState) homeFragment.getViewModel().getUiState().getValue()).getCardViewState().getCurrentCardIndex() != selectedIndex && selectedIndex >= 0) {
            // Bounds-checked lookup: with 3 items, position 3 gives null instead of calling
            // getItem out of range, and negative positions have already been excluded.
            com.xwray.groupie.Item<?> listItem = selectedIndex < source.getItemCount() ? source.getItem(selectedIndex) : null;
            InvoiceCardItem invoiceCardItem;
            // Any other item type gives null, and the selection is then skipped.
            if (listItem instanceof InvoiceCardItem) {
                invoiceCardItem = (InvoiceCardItem) listItem;
            } else {
                invoiceCardItem = null;
            }
            // Each missing link in the chain (item type, card, card id) skips the selection
            // without an error.
            if (invoiceCardItem != null) {
                CardModel card = invoiceCardItem.getCard();
                if (card != null) {
                    String cardId = card.getCardId();
                    if (cardId != null) {
                        HomeViewModel cardTopViewModel = homeFragment.getViewModel();
                        cardTopViewModel.getClass();
                        // Launched in the view model's scope (selectCard runs HomePageLoadAction) so
                        // the load is not tied to this lambda.
                        cardTopViewModel.selectCard(cardId, false);
                    }
                }
            }
        }
        // The result is always Unit, because nothing in the body suspends.
        return kotlin.Unit.INSTANCE;
    }
}
