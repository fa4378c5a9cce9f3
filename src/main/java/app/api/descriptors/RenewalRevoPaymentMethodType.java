package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.RenewalRevoPaymentMethodTypeResponse$Companion;

/**
 * Constants are decoded by name from responses. Renaming one breaks decoding.
 */
@Serializable
public enum RenewalRevoPaymentMethodType {

    WITHIN,
    WITHOUT;

    public static final RenewalRevoPaymentMethodTypeResponse$Companion Companion = new RenewalRevoPaymentMethodTypeResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, RenewalRevoPaymentMethodTypeResponseDescriptor.INSTANCE);
}
