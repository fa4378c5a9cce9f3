package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.RenleLixErrorTypeResponse$Companion;

/**
 * MAINTENANCE is the only decodable value, so any other error name fails to decode.
 */
@Serializable
public enum RenleLixErrorType {

    MAINTENANCE;

    public static final RenleLixErrorTypeResponse$Companion Companion = new RenleLixErrorTypeResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, RenleLixErrorTypeResponseDescriptor.INSTANCE);
}
