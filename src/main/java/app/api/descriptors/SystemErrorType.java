package app.api.descriptors;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.SystemErrorTypeResponse$Companion;

@Serializable
public enum SystemErrorType {
    SCRAPING_WEB_ERROR,
    SCRAPING_SYSTEM_ERROR,
    SCRAPING_MAINTENANCE,
    API_ERROR,
    API_SYSTEM_ERROR,
    SCRAPING_TOO_MANY_STATEMENTS;
    public static final SystemErrorTypeResponse$Companion Companion = new SystemErrorTypeResponse$Companion(null);

    /**
     * Created lazily. PUBLICATION lets concurrent first calls run the factory more than once, yet
     * every caller gets the same stored serializer.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SystemErrorTypeSerializerFactory.INSTANCE);
}
