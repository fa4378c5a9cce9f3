package app.api.descriptors;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.TransitionTypeResponse$Companion;

@Serializable
public enum TransitionType {
    APP,
    BROWSER,
    SEAMLESS_LOGIN,
    NONE;
    public static final TransitionTypeResponse$Companion Companion = new TransitionTypeResponse$Companion(null);

    /**
     * The serializer is made on first access; concurrent first accesses can duplicate the work but
     * share one kept instance.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, TransitionTypeSerializerFactory.INSTANCE);
}
