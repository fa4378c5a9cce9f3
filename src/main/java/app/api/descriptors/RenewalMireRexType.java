package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.RenewalMireRexTypeResponse$Companion;

/**
 * Constants are decoded by name from responses. Renaming one breaks decoding.
 */
@Serializable
public enum RenewalMireRexType {

    URL,
    GIFT_CODE;

    public static final RenewalMireRexTypeResponse$Companion Companion = new RenewalMireRexTypeResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, RenewalMireRexTypeResponseDescriptor.INSTANCE);
}
