/*
 * Coroutine body that reads whether invoice prices are shown for one card. It looks the card up in
 * the invoice-price visibility table and returns a Boolean. invoke copies repository and cardId
 * into a fresh instance through create, then runs invokeSuspend.
 */
package app.renewal2;

import app.carddb.InvoicePriceVisibilityDB;

import app.data.cards.CardDao;

import kotlinx.coroutines.CoroutineScope;

public final class InvoicePriceVisibilityCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final RenewalRepositoryImpl repository;

    public final String cardId;

    public InvoicePriceVisibilityCoroutine(RenewalRepositoryImpl repository, String cardId, kotlin.coroutines.Continuation completion) {
        super(2,  completion);
        this.repository = repository;
        this.cardId = cardId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        RenewalRepositoryImpl repository = this.repository;
        String cardId = this.cardId;
        return new InvoicePriceVisibilityCoroutine(repository,cardId, completion);
    }


    @Override
    public final Object invoke(Object object,Object completion) {
        return ((InvoicePriceVisibilityCoroutine)create((CoroutineScope) object,(kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object accountNumberEntered) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows a failure passed in as the resume value.
            kotlin.ResultKt.throwOnFailure(accountNumberEntered);
            // visible unless a stored value says otherwise
            boolean visible = true;
        // When no row exists for the card, the default of true stands.
        InvoicePriceVisibilityDB card = ((CardDao) this.repository.getInvoicePriceVisibilityDatabase()).findCardById(cardId);
        if(card != null) {
            java.lang.Boolean isVisibleInvoicePrice = card.isVisibleInvoicePrice();
            // A row whose flag is null also falls back to true, so only a stored false hides the
            // price.
            if(isVisibleInvoicePrice != null) {
                   // Unboxing cannot fail here because null was ruled out just above.
                   visible = isVisibleInvoicePrice;
            }
        }
          // Nothing suspends, so the Boolean is returned directly and boxed as the Object result.
          return visible;
    }


}
