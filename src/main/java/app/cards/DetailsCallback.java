package app.cards;

/**
 * Tap on a statement's unknown-payment button.
 */
public interface DetailsCallback {
    void onUnknownPaymentClick(jp.branovo.cr.top.details.model.StatementModel statement);
}
