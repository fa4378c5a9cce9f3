package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.PupStatusResponse$Companion;

/**
 * Constants are decoded by name from responses. Renaming one breaks decoding.
 */
@Serializable
public enum PupStatus {

    NOT_APPLICABLE,
    NOT_ENTERED,
    ENTERED;

    public static final PupStatusResponse$Companion Companion = new PupStatusResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, PupStatusResponseDescriptor.INSTANCE);
}
