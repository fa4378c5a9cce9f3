package app.api.descriptors;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.MuseErrorTypeResponse$Companion;

@Serializable
public enum MuseErrorType {
    MAINTENANCE;
    public static final MuseErrorTypeResponse$Companion Companion = new MuseErrorTypeResponse$Companion(null);

    /**
     * Serializer is built once on demand; PUBLICATION tolerates duplicate construction under races
     * but keeps one.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, MuseErrorTypeSerializerFactory.INSTANCE);
}
