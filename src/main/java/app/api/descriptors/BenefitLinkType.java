package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.BenefitLinkTypeResponse$Companion;

/**
 * Constants are decoded by name from responses. An unlisted link type fails to decode.
 */
@Serializable
public enum BenefitLinkType {

    OUTER_SITE,
    SEAMLESS;

    public static final BenefitLinkTypeResponse$Companion Companion = new BenefitLinkTypeResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, BenefitLinkTypeResponseDescriptor.INSTANCE);
}
