/*
 * Routes the registration in TellaDorInfoFetch through the error-recovery helper and returns its
 * String result. All seven constructor values are forwarded unchanged, including the nullable
 * ageLimit, and a new TellaDorInfoFetch is built on each call.
 */
package app.renewal2

import jp.branovo.cr.core.parcelable.NicosBrand

class TellaDorFetch(private val client: TellaDorRepository, private val authId: String, private val rawLoginData: String,
                         private val siteCode: String, private val ageLimit: Int?, private val prefix: String, private val appType: NicosBrand) {
    /**
     * Delegates to TellaDorInfoFetch under token recovery.
     */
    suspend operator fun invoke(): String = client.nicosApiErrorRecovering.runWithTokenRecovery(
        TellaDorInfoFetch(
            client = client,
            authId = authId,
            rawLoginData = rawLoginData,
            siteCode = siteCode,
            ageLimit = ageLimit,
            prefix = prefix,
            appType = appType
        )::invoke
    )
}
