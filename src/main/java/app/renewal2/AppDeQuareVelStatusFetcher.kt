package app.renewal2

import app.api.descriptors.AppDeQuareVelStatus
import revo.AppDeSplitRevoResult
import revo.AppDeSplitStatus

class AppDeQuareVelStatusFetcher(
    private val context: RenewalAppConfig,
    private val invoiceId: String,
    private val statementId: String
) {
    /**
     * Not wrapped in token recovery, so a failed call surfaces to the caller directly.
     */
    suspend operator fun invoke(): AppDeSplitRevoResult {
        val accessToken = context.settingsManager.getAccessToken()

        val response =
            context.renewalAppApi.fetchAppDeQuareVelStatus(
                accessToken = accessToken,
                osType = context.osType,
                appType = context.appType,
                invoiceId = invoiceId,
                statementId = statementId
            )

        return AppDeSplitRevoResult(
            status = response.status.toAppDeSplitStatus(),
            detail = response.detail
        )
    }

    /**
     * One to one mapping of the API status onto the domain status; kept exhaustive so a new API
     * value breaks the build here.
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
