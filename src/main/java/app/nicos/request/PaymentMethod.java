package app.nicos.request;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.request.PaymentMethodRequest$Companion;

/**
 * Constants are serialized by name; renaming REVO or SPLIT changes the request payload.
 */
@Serializable
public enum PaymentMethod {

    REVO,
    SPLIT;

    public static final PaymentMethodRequest$Companion Companion = new PaymentMethodRequest$Companion(null);

    /**
     * The serializer is built lazily; concurrent first calls may build it twice, and one instance
     * wins.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, PaymentMethodRequestValues.INSTANCE);

}
