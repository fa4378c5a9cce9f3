package app.api.descriptors;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.NicosBrandResponse$Companion;

@Serializable
public enum CardBrand {
    DC,
    MUFG,
    NICOS;
    public static final NicosBrandResponse$Companion Companion = new NicosBrandResponse$Companion(null);

    /**
     * Lazily built serializer; concurrent first reads may run the factory repeatedly, yet observe
     * a single instance.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CardBrandSerializerFactory.INSTANCE);
}
