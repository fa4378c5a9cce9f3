package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.CardBrandResponse$Companion;

/**
 * UNKNOWN is an explicit decoded value. Names that are not listed still fail to decode.
 */
@Serializable
public enum CardBrand2 {

    VISA,
    AMEX,
    JCB,
    MASTER,
    UNKNOWN;

    public static final CardBrandResponse$Companion Companion = new CardBrandResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, CardBrandResponseDescriptor.INSTANCE);
}
