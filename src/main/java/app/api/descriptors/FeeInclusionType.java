package app.api.descriptors;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.FeeInclusionTypeResponse$Companion;

@Serializable
public enum FeeInclusionType {
    WITHIN,
    WITHOUT;
    public static final FeeInclusionTypeResponse$Companion Companion = new FeeInclusionTypeResponse$Companion(null);

    /**
     * Lazy with PUBLICATION: no lock is taken, so the factory may run twice, but only the first
     * result is published.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, FeeInclusionTypeSerializerFactory.INSTANCE);
}
