package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.BannerLinkTypeResponse$Companion;

/**
 * Constants are decoded by name from responses. An unlisted link type fails to decode.
 */
@Serializable
public enum BannerLinkType {

    OUTER_SITE,
    DALLATEC,
    CASHING_LOAN;

    public static final BannerLinkTypeResponse$Companion Companion = new BannerLinkTypeResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, BannerLinkTypeResponseDescriptor.INSTANCE);
}
