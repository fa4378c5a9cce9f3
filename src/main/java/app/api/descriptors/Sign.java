package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.SignResponse$Companion;

/**
 * Constants are decoded by name from responses. NONE is a distinct, explicit value.
 */
@Serializable
public enum Sign {

    POSITIVE,
    NEGATIVE,
    NONE;

    public static final SignResponse$Companion Companion = new SignResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, SignResponseDescriptor.INSTANCE);
}
