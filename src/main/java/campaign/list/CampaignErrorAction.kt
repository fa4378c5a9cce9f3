/*
 * Works as a no-argument callback that opens a non-cancelable error dialog on the fragment's view
 * model, showing the stored error entity's message. The kind value picks the dialog type and its
 * tag.
 */
package campaign.list

import jp.branovo.cr.top.campaign.ui.CampaignListFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import app.error2.ErrorEntity

private class CampaignErrorAction(
    private val kind: Int,
    private val fragment: CampaignListFragment,
    private val error: ErrorEntity
) : () -> Unit {
    override fun invoke() {
        // Kind 0 asks for a required update. Every other kind, including negative values, shows
        // the unauthorized dialog.
        when (kind) {
            0 -> {
                fragment.viewModel.showErrorDialog(
                    ErrorDialogType.NeedCallBack.RequireUpdate(
                        "TAG_CAMPAIGN_LIST_ERROR_REQUIRE_UPDATE",
                        ErrorDialogData(
                            message = error.message,
                            cancelable = false
                        )
                    )
                )
            }
            else -> {
                fragment.viewModel.showErrorDialog(
                    ErrorDialogType.NeedCallBack.Unauthorized(
                        "TAG_CAMPAIGN_LIST_ERROR_UNAUTHORIZED",
                        ErrorDialogData(
                            message = error.message,
                            cancelable = false
                        )
                    )
                )
            }
        }
    }
}
