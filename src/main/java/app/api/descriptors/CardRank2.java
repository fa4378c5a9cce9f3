package app.api.descriptors;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.CardRankResponse$Companion;

/**
 * Serializer is built on first use; under PUBLICATION, racing threads may each run the factory,
 * but one result is kept.
 */
@Serializable
public enum CardRank2 {
    NORMAL,
    GOLD,
    PLATINUM,
    PREMIER,
    OTHER;
    public static final CardRankResponse$Companion Companion = new CardRankResponse$Companion(null);

    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CardRankSerializerFactory.INSTANCE);
}
