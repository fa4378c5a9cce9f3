package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.PupAppDestinationResponse$Companion;

/**
 * Constants are decoded by name, so a destination the server sends that is not listed here fails
 * to decode.
 */
@Serializable
public enum PupAppDestination {

    PAYMENT_CHANGE_TOP,
    BORROWING_APPLICATION_TOP,
    RAKU_PAY_REGISTER,
    RAKU_PAY_CHANGE_PAYMENT,
    POINT,
    CAMPAIGN,
    APP_DE_SPLIT_REVO_INFO,
    BORROWING_CARD_LOAN,
    STATEMENT_DETAIL,
    RAKU_PAY;

    public static final PupAppDestinationResponse$Companion Companion = new PupAppDestinationResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, PupAppDestinationResponseDescriptor.INSTANCE);
}
