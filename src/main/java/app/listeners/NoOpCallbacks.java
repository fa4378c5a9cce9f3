/*
 * DetailsEventSink whose five callbacks all have empty bodies. A caller can pass it wherever a
 * sink is required, and every error dialog, navigation and maintenance event sent to it is dropped
 * without any effect.
 */
package app.listeners;

import app.cards.DetailsEventSink;
import jp.branovo.cr.core.parcelable.CardBrand;
import jp.branovo.cr.core.parcelable.ChangePaymentFromType;
import jp.branovo.cr.core.parcelable.CreditCard;
import jp.branovo.cr.views.error.ErrorDialogType;

public final class NoOpCallbacks implements DetailsEventSink {
    @Override
    public void showErrorDialog(ErrorDialogType errorDialogType) {
    }

    @Override
    public void navigateToCardDetail(String cardId, String yearMonth, CardBrand cardBrand, String listValues) {
    }

    @Override
    public void navigateToCardSetting(String cardId, String yearMonth, CardBrand cardBrand, String listValues) {
    }

    /**
     * Reads none of its four arguments, so null card, brand, list values or source type cause no
     * error. Nothing is navigated to and no state changes.
     */
    @Override
    public void navigateToChangePayment(CreditCard creditCard, CardBrand cardBrand, String listValues, ChangePaymentFromType fromType) {
    }

    @Override
    public void maintenanceAction() {
    }
}
