/*
 * Fetches the status for one invoice and statement pair using the saved access token, then wraps
 * the API's status and message in an AppDeSplitRevoResult. The status goes through the private
 * mapping below, and the message is passed through unchanged.
 */
package app.renewal2

import app.api.descriptors.AppDeQuareVelStatus
import revo.AppDeSplitRevoResult
import app.split.AppDeSplitStatus

class AppDeQuareVelStatusFetcher(
    private val context: RenewalAppConfig,
    private val invoiceId: String,
    private val statementId: String
) {
    suspend operator fun invoke(): AppDeSplitRevoResult {
        val accessToken = context.settingsManager.getAccessToken()

        val response =
            context.renewalAppDeQuareVelApi.getAppDeQuareVelStatus(
                accessToken,
                context.osType,
                context.appType,
                invoiceId,
                statementId
            )

        return AppDeSplitRevoResult(
            status = response.appDeQuareVelStatus.toAppDeSplitStatus(),
            detail = response.appDeQuareVelMessage
        )
    }

    /**
     * Maps each of the three statuses one to one. The when has no else branch, so a new
     * AppDeQuareVelStatus value stops compilation here until it is mapped.
     */
    private fun AppDeQuareVelStatus.toAppDeSplitStatus(): AppDeSplitStatus =
        when (this) {
            AppDeQuareVelStatus.NOT_APPLICABLE -> {
                AppDeSplitStatus.NOT_APPLICABLE
            }

            AppDeQuareVelStatus.APPLICABLE -> {
                AppDeSplitStatus.APPLICABLE
            }

            AppDeQuareVelStatus.APPLIED -> {
                AppDeSplitStatus.APPLIED
            }
        }
}
