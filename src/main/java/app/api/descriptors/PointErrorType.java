package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.PointErrorTypeResponse$Companion;

/**
 * Constants are decoded by name from responses. An unlisted name fails to decode.
 */
@Serializable
public enum PointErrorType {

    MAINTENANCE,
    NOT_APPLICABLE;

    public static final PointErrorTypeResponse$Companion Companion = new PointErrorTypeResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, PointErrorTypeResponseDescriptor.INSTANCE);
}
