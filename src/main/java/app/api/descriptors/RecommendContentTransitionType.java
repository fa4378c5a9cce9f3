package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.RecommendContentTransitionTypeResponse$Companion;

/**
 * Constants are decoded by name from responses. Renaming one breaks decoding.
 */
@Serializable
public enum RecommendContentTransitionType {

    APP,
    BROWSER,
    SEAMLESS_LOGIN;

    public static final RecommendContentTransitionTypeResponse$Companion Companion = new RecommendContentTransitionTypeResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, RecommendContentTransitionTypeResponseDescriptor.INSTANCE);
}
