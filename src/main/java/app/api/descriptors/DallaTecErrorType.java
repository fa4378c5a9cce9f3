package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.DallaTecErrorTypeResponse$Companion;

/**
 * MAINTENANCE is the only decodable value, so any other name fails to decode.
 */
@Serializable
public enum DallaTecErrorType {

    MAINTENANCE;

    public static final DallaTecErrorTypeResponse$Companion Companion = new DallaTecErrorTypeResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, DallaTecErrorTypeResponseDescriptor.INSTANCE);
}
