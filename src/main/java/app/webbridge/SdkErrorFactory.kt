/*
 * Turns any Throwable into an SdkError, keeping existing SdkErrors and building new ones from a
 * Fallback.
 */
package app.webbridge

import jp.branovo.bk.sdk.common_features.SdkError

/**
 * 例外をSdkErrorへ包む
 */
internal object SdkErrorFactory {

    fun wrap(err: Throwable?, fallback: Fallback): SdkError = when (err) {
        is SdkError -> err
        else -> SdkError(fallback.kind, fallback.message, err)
    }
}
