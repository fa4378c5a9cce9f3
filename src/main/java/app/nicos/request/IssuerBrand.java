package app.nicos.request;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.request.NicosBrandRequest$Companion;

/**
 * Constants are serialized by name, so renaming one changes the request payload.
 */
@Serializable
public enum IssuerBrand {

    DC,
    MUFG,
    NICOS;

    public static final NicosBrandRequest$Companion Companion = new NicosBrandRequest$Companion(null);

    /**
     * The serializer is built lazily; concurrent first calls may build it twice, and one instance
     * wins.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, IssuerBrandRequestValues.INSTANCE);

}
