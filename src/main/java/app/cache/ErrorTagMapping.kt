/*
 * Maps each SdkErrorType to a fixed dialog id mask and to the ProcessingError status reported for
 * it.
 */
package app.cache

import app.sdk.core.OpenAccountError
import app.sdk.core.ProcessingError
import app.sdk.core.SdkStatusCode
import jp.branovo.bk.openaccount.sdk.SdkErrorType

/**
 * Both whens have no else, so a new SdkErrorType constant fails to compile until both are
 * extended.
 */
fun SdkErrorType.dialogIdMask(): Int =
	when (this) {
		SdkErrorType.LogoImageSetMissing -> 1200000000
		SdkErrorType.FailedToFetchLogoImage -> 1300000000
		SdkErrorType.FatalError -> 2000000000
		SdkErrorType.SuspendedByServer -> 1400000000
		SdkErrorType.RestrictedByServer -> 1500000000
	}

fun SdkErrorType.toResultStatus(): OpenAccountError =
	when (this) {
        // LogoImageSetMissing and FailedToFetchLogoImage share the FailedToInitialize status.
        SdkErrorType.LogoImageSetMissing -> ProcessingError(SdkStatusCode.FailedToInitialize)
        SdkErrorType.FailedToFetchLogoImage -> ProcessingError(SdkStatusCode.FailedToInitialize)
        SdkErrorType.FatalError -> ProcessingError(SdkStatusCode.InternalErrorInvalidState)
        SdkErrorType.SuspendedByServer -> ProcessingError(SdkStatusCode.SuspendedByServer)
        SdkErrorType.RestrictedByServer -> ProcessingError(SdkStatusCode.RestrictedByServer)
	}
