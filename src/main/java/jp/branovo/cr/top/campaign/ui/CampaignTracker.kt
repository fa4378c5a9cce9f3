/*
 * Stateless. Each call reads the shared RequestHelper.navController at that moment and shows the
 * dialog under one fixed maintenance tag.
 */
package jp.branovo.cr.top.campaign.ui

import app.error2.ErrorEntity
import dialog.showErrorDialog
import request.RequestHelper

/** Follows the campaign list's maintenance errors: each shows its maintenance dialog. */
class CampaignTracker {

    /** With no nav controller the dialog is not shown. */
    fun trackMaintenance(error: ErrorEntity) {
        RequestHelper.navController?.showErrorDialog(error, "TAG_CAMPAIGN_LIST_ERROR_MAINTENANCE")
    }
}
