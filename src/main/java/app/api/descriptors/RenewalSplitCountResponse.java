package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.RenewalSplitCountResponse$Companion;

/**
 * A custom serializer is used because the underscore-prefixed names are not the values in
 * responses.
 */
@Serializable(with = CountEnumSerializer.class)
public enum RenewalSplitCountResponse {

    _3,
    _5,
    _6,
    _10,
    _12,
    _15,
    _18,
    _20,
    _24,
    UNKNOWN;

    public static final RenewalSplitCountResponse$Companion Companion = new RenewalSplitCountResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, CountEnumSerializerProvider.INSTANCE);
}
