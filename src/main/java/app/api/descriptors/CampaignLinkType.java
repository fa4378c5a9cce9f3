package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.CampaignLinkTypeResponse$Companion;

/**
 * Constants are decoded by name from responses. An unlisted link type fails to decode.
 */
@Serializable
public enum CampaignLinkType {

    OUTER_SITE,
    SEAMLESS,
    IN_APP;

    public static final CampaignLinkTypeResponse$Companion Companion = new CampaignLinkTypeResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, CampaignLinkTypeResponseDescriptor.INSTANCE);
}
