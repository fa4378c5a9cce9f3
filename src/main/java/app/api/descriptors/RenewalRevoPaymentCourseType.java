package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.RenewalRevoPaymentCourseTypeResponse$Companion;

/**
 * Constants are decoded by name, so each server course name must match one of these exactly.
 */
@Serializable
public enum RenewalRevoPaymentCourseType {

    FIXED_A,
    FIXED_B,
    FIXED_AMOUNT,
    SLIDE_GENERAL,
    SLIDE_AMOUNT;

    public static final RenewalRevoPaymentCourseTypeResponse$Companion Companion = new RenewalRevoPaymentCourseTypeResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, RenewalRevoPaymentCourseTypeResponseDescriptor.INSTANCE);
}
