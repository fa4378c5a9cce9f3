/*
 * Callback that opens a cancelable "other" error dialog showing the stored error's message.
 */
package campaign.list

import app.error2.ErrorEntity
import jp.branovo.cr.top.campaign.ui.CampaignListFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * The code argument is ignored. The given text goes into the dialog as its browser link.
 */
private class OtherCampaignErrorAction(
    private val fragment: CampaignListFragment,
    private val error: ErrorEntity
) : (String, Int) -> Unit {
    override fun invoke(
        retryButtonText: String,
        code: Int
    ) {
        // Unlike the update and unauthorized dialogs, this one is cancelable, so the user can
        // dismiss it. The tag TAG_CAMPAIGN_LIST_ERROR_OTHER identifies it.
        fragment.viewModel.showErrorDialog(
            ErrorDialogType.Other(
                "TAG_CAMPAIGN_LIST_ERROR_OTHER",
                ErrorDialogData(
                    message = error.message,
                    cancelable = true,
                    browserLink = retryButtonText,
                )
            )
        )
    }
}
