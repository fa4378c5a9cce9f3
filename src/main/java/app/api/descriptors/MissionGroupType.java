package app.api.descriptors;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.MissionGroupTypeResponse$Companion;

@Serializable
public enum MissionGroupType {
    MUBK,
    MUN,
    NON_FINANCIAL;
    public static final MissionGroupTypeResponse$Companion Companion = new MissionGroupTypeResponse$Companion(null);

    /**
     * Same lazy scheme as the other descriptors: first access builds it, and racing threads agree
     * on one instance.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, MissionGroupTypeSerializerFactory.INSTANCE);
}
