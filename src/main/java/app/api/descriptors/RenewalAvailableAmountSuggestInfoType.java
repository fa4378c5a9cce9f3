package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.RenewalAvailableAmountSuggestInfoResponse$Type$Companion;

/**
 * Constants are decoded by name from responses. An unlisted type fails to decode.
 */
@Serializable
public enum RenewalAvailableAmountSuggestInfoType {

    LANROTRO,
    SHOPPING;

    public static final RenewalAvailableAmountSuggestInfoResponse$Type$Companion Companion = new RenewalAvailableAmountSuggestInfoResponse$Type$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, RenewalAvailableAmountSuggestInfoResponseDescriptor.INSTANCE);
}
