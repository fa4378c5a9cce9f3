package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.CampaignCategoryResponse$Companion;

/**
 * Constants are decoded by name. NONE is an explicit value, not a fallback for unknown names.
 */
@Serializable
public enum CampaignCategory {

    NEED_REGISTER,
    NOT_NEED_REGISTER,
    INCENTIVE,
    SERVICE,
    INFORMATION,
    NONE;

    public static final CampaignCategoryResponse$Companion Companion = new CampaignCategoryResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, CampaignCategoryResponseDescriptor.INSTANCE);
}
