/*
 * Coroutine body that stores the invoice-price visibility flag for one card. It looks the card up,
 * then sends the database object either an UPDATE statement when a row exists or an INSERT OR
 * REPLACE when none does. Each statement goes with its identifier and a FlagBinder. The same
 * identifier is then passed again with a table-name emitter. invoke copies repository, cardId and
 * isVisible into a fresh instance through create, then runs invokeSuspend.
 */
package app.renewal2;

import app.carddb.FlagBinder;
import app.carddb.InvoicePriceVisibilityDatabase;
import app.carddb.InvoicePriceVisibilityDB;
import app.carddb.TableNameEmitter;
import app.carddb.TableNameEmitter2;

import app.data.cards.CardDao;

import app.db.AuthDb;

import app.db.auth.AuthDbAccess;

import kotlinx.coroutines.CoroutineScope;

public final class SetInvoicePriceVisibilityCoroutine extends Ea.j_2 implements Ma.e_2 {

    public final boolean isVisible;

    public final String cardId;

    public final RenewalRepositoryImpl repository;

    public SetInvoicePriceVisibilityCoroutine(RenewalRepositoryImpl repository, String cardId, boolean isVisible, Ca.e_2 completion) {
        super(2,  completion);
        this.repository = repository;
        this.cardId = cardId;
        this.isVisible = isVisible;
    }

    @Override
    public final Ca.e_2 create(Object value, Ca.e_2 completion) {
        RenewalRepositoryImpl repository = this.repository;
        String cardId = this.cardId;
        boolean isVisible = this.isVisible;
        return new SetInvoicePriceVisibilityCoroutine(repository, cardId, isVisible, completion);
    }


    @Override
    public final Object invoke(Object object,Object completion) {
        return ( (SetInvoicePriceVisibilityCoroutine)create((CoroutineScope) object,(Ca.e_2)completion)).invokeSuspend(app.api.model.M_2.a);
    }

    @Override
    public final Object invokeSuspend(Object response) {
        Da.a_2 suspended = Da.a_2.COROUTINE_SUSPENDED;
            p5.p_2.D(response);



        // The lookup runs before the write, so checking for the row and writing it are two
        // separate steps.
        InvoicePriceVisibilityDB visibility = ((CardDao) this.repository.invoicePriceVisibilityDatabase).findCardById(this.cardId);
        InvoicePriceVisibilityDatabase visibilityDatabase = this.repository.invoicePriceVisibilityDatabase;
        String cardId = this.cardId;
        boolean isVisible = this.isVisible;
        // update an existing row, otherwise insert a new one; the numbers identify the statements
         if (visibility != null) {
            CardDao cardDao = (CardDao)visibilityDatabase;
            // The flag is boxed to java.lang.Boolean before it goes into the binder.
            java.lang.Boolean visible = isVisible;
            AuthDb authDb = ((AuthDbAccess)cardDao.database).authDb;
             Integer identifier =  -1902218285;
            // FlagBinder gets the flag first and cardId second, the same order as the UPDATE's two
            // placeholders.
            FlagBinder binder = new FlagBinder(visible, cardId);

            ((P1.i_2)authDb.a).d(identifier,
                    "UPDATE InvoicePriceVisibilityDB\n" +
                            "SET isVisibleInvoicePrice = ? WHERE cardId = ?",

                    binder);
            // The identifier is repeated here together with the first table's emitter.
            authDb.a(-1902218285, TableNameEmitter.emitInvoicePriceVisibilityDb);

         } else {
            CardDao cardDao = (CardDao)visibilityDatabase;
            java.lang.Boolean visible = isVisible;
            AuthDb authDb = ((AuthDbAccess)cardDao.database).authDb;
            Integer identifier =  1603398083;
            // Here cardId comes first and the flag second, the same order as the INSERT's columns.
            FlagBinder binder = new FlagBinder(cardId, visible);

            ((P1.i_2)authDb.a).d(identifier,
                    "INSERT OR REPLACE INTO InvoicePriceVisibilityDB(cardId, isVisibleInvoicePrice)\n" +
                            "VALUES (?, ?)",

                    binder);
            // The identifier is repeated here together with the second table-name emitter.
            authDb.a(1603398083, TableNameEmitter2.invoicePriceVisibilityAltTable);

        }

        // M_2.a is returned after either branch, and nothing suspends.
        return app.api.model.M_2.a;
    }



}
