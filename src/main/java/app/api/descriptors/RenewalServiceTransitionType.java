package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.RenewalServiceTransitionTypeResponse$Companion;

/**
 * Constants are decoded by name. This list extends RecommendContentTransitionType with two
 * app-specific targets.
 */
@Serializable
public enum RenewalServiceTransitionType {

    APP,
    BROWSER,
    SEAMLESS_LOGIN,
    APP_DALLATEC_REGISTER,
    APP_DALLATEC_CHANGE_PAYMENT;

    public static final RenewalServiceTransitionTypeResponse$Companion Companion = new RenewalServiceTransitionTypeResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, RenewalServiceTransitionTypeResponseDescriptor.INSTANCE);
}
