package app.api.descriptors;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.ScrapingErrorTypeResponse$Companion;

/**
 * Constants are decoded by name from responses. An unlisted error type fails to decode.
 */
@Serializable
public enum ScrapingErrorType {

    WEB_SYSTEM_ERROR,
    SCRAPING_SYSTEM_ERROR,
    MAINTENANCE;

    public static final ScrapingErrorTypeResponse$Companion Companion = new ScrapingErrorTypeResponse$Companion(null);

    /**
     * The serializer is built lazily under PUBLICATION mode, and the first finished instance is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, ScrapingErrorTypeResponseDescriptor.INSTANCE);
}
