package app.nicos.request;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.request.RenewalSplitCountRequest$Companion;

/**
 * A custom serializer is used because the underscore-prefixed names cannot be sent as plain names.
 */
@Serializable(with = CountSerializer.class)
public enum RenewalSplitCount {

    _3,
    _5,
    _6,
    _10,
    _12,
    _15,
    _18,
    _20,
    _24;

    public static final RenewalSplitCountRequest$Companion Companion = new RenewalSplitCountRequest$Companion(null);

    /**
     * The serializer is built lazily; under PUBLICATION mode the first finished instance is kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, CountSerializerProvider.INSTANCE);

}
