package app.nicos.request;

import kotlinx.serialization.Serializable;
import mufg.nicos.multiplatform.api.request.AccountApplicationStatusRequest$Companion;

/**
 * Constants are serialized by name, so renaming one changes what goes over the wire.
 */
@Serializable
public enum AccountApplicationStatus {

    SUCCESS,

    FAILURE,

    UNKNOWN;

    public static final AccountApplicationStatusRequest$Companion Companion = new AccountApplicationStatusRequest$Companion(null);

    /**
     * PUBLICATION lets racing threads each build the serializer; only the first result is kept.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, AccountStatusRequestValues.INSTANCE);
}
