package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.VelleRixCategoryResponse$Companion;

/**
 * Constants are decoded by name from responses, so a new category needs a new constant.
 */
@Serializable
public enum VelleRixCategory {

    ENTERTAINMENT,
    LIFE,
    STUDY,
    GOURMET,
    CAR_LIFESTYLE,
    SPORTS;

    public static final VelleRixCategoryResponse$Companion Companion = new VelleRixCategoryResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, VelleRixCategoryResponseDescriptor.INSTANCE);
}
