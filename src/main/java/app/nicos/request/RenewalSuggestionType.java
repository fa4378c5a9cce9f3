package app.nicos.request;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.request.RenewalSuggestionTypeRequest$Companion;

/**
 * Constants are serialized by name, so renaming one changes the request payload.
 */
@Serializable
public enum RenewalSuggestionType {

    PAYMENT_CHANGE,
    LIMIT_UP,
    DIGITAL_GIFT;

    public static final RenewalSuggestionTypeRequest$Companion Companion = new RenewalSuggestionTypeRequest$Companion(null);

    /**
     * The serializer is built lazily; concurrent first calls may build it twice, and one instance
     * wins.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, RenewalSuggestionTypeRequestValues.INSTANCE);

}
