package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.RenleLixStatusResponse$Companion;

/**
 * Constants are decoded by name from responses. Renaming one breaks decoding.
 */
@Serializable
public enum RenleLixStatus {

    NOT_APPLICABLE,
    NOT_ENTERED,
    ENTERED;

    public static final RenleLixStatusResponse$Companion Companion = new RenleLixStatusResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, RenleLixStatusResponseDescriptor.INSTANCE);
}
