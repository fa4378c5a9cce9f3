package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.RecommendAppDestinationResponse$Companion;

/**
 * Constants are decoded by name. This list includes PUP, unlike PupAppDestination, so the two sets
 * are not interchangeable.
 */
@Serializable
public enum RecommendAppDestination {

    PAYMENT_CHANGE_TOP,
    BORROWING_APPLICATION_TOP,
    RAKU_PAY_REGISTER,
    RAKU_PAY_CHANGE_PAYMENT,
    POINT,
    CAMPAIGN,
    APP_DE_SPLIT_REVO_INFO,
    PUP,
    RAKU_PAY;

    public static final RecommendAppDestinationResponse$Companion Companion = new RecommendAppDestinationResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, RecommendAppDestinationResponseDescriptor.INSTANCE);
}
