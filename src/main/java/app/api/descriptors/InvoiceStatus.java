package app.api.descriptors;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.response.InvoiceStatusResponse$Companion;

@Serializable
public enum InvoiceStatus {
    CONFIRMED,
    UNCONFIRMED,
    NONE;
    public static final InvoiceStatusResponse$Companion Companion = new InvoiceStatusResponse$Companion(null);

    /**
     * Lazily created without locking; a race may invoke the factory more than once, and the first
     * stored value wins.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, InvoiceStatusSerializerFactory.INSTANCE);
}
