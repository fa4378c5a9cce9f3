package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.AppDeQuareVelStatusResponse$Companion;

/**
 * Constants are decoded by name from responses. Renaming one breaks decoding.
 */
@Serializable
public enum AppDeQuareVelStatus {

    NOT_APPLICABLE,
    APPLICABLE,
    APPLIED;

    public static final AppDeQuareVelStatusResponse$Companion Companion = new AppDeQuareVelStatusResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, AppDeQuareVelStatusResponseDescriptor.INSTANCE);
}
