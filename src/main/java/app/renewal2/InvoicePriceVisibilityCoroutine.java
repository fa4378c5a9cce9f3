package app.renewal2;

import app.carddb.InvoicePriceVisibilityDB;

import app.data.cards.CardDao;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the invoice-price visibility flag for one card.
 */
public final class InvoicePriceVisibilityCoroutine extends Ea.j_2 implements Ma.e_2 {

    public final RenewalRepositoryImpl repository;

    public final String cardId;

    public InvoicePriceVisibilityCoroutine(RenewalRepositoryImpl repository, String cardId, Ca.e_2 completion) {
        super(2,  completion);
        this.repository = repository;
        this.cardId = cardId;
    }

    @Override
    public final Ca.e_2 create(Object value, Ca.e_2 completion) {
        RenewalRepositoryImpl repository = this.repository;
        String cardId = this.cardId;
        return new InvoicePriceVisibilityCoroutine(repository,cardId, completion);
    }


    @Override
    public final Object invoke(Object object,Object completion) {
        return ((InvoicePriceVisibilityCoroutine)create((CoroutineScope) object,(Ca.e_2)completion)).invokeSuspend(app.api.model.M_2.a);
    }


    @Override
    public final Object invokeSuspend(Object accountNumberEntered) {
        Da.a_2 suspended = Da.a_2.COROUTINE_SUSPENDED;
            p5.p_2.D(accountNumberEntered);
            // visible unless a stored value says otherwise
            boolean visible = true;
        // No row, or a row with a null flag, both leave the default true.
        InvoicePriceVisibilityDB card = ((CardDao) this.repository.invoicePriceVisibilityDatabase).findCardById(cardId);
        if(card != null) {
            java.lang.Boolean isVisibleInvoicePrice = card.isVisibleInvoicePrice;
            if(isVisibleInvoicePrice != null) {
                   visible = isVisibleInvoicePrice;
            }
        }
          return visible;
    }


}
