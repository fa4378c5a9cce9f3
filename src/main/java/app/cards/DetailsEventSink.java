package app.cards;

import jp.branovo.cr.core.parcelable.CardBrand;
import jp.branovo.cr.core.parcelable.ChangePaymentFromType;
import jp.branovo.cr.core.parcelable.CreditCard;
import jp.branovo.cr.views.error.ErrorDialogType;

/**
 * The screen moves and dialogs that the card details view model asks of its navigator.
 */
public interface DetailsEventSink {
    void showErrorDialog(ErrorDialogType errorDialogType);

    void navigateToCardDetail(String cardId, String yearMonth, CardBrand cardBrand, String listValues);

    void navigateToCardSetting(String cardId, String yearMonth, CardBrand cardBrand, String listValues);

    void navigateToChangePayment(CreditCard creditCard, CardBrand cardBrand, String listValues, ChangePaymentFromType fromType);

    void maintenanceAction();
}
