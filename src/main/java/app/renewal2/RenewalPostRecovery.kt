/*
 * Runs a new RenewalPostCall through token recovery. recover returns nothing and drops any value
 * the handler yields.
 */
package app.renewal2

class RenewalPostRecovery(
    private val context: RenewalRepository3,
    private val renewalAccountId: String
) {
    suspend fun recover() {
        context.nicosApiErrorRecovering.runWithTokenRecovery(
            RenewalPostCall(
                context = context,
                renewalAccountId = renewalAccountId
            )::post
        )
    }
}
