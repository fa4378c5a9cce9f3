/*
 * A single-method interface that the error row's retry control calls.
 */
package campaign.list

/** Retry of a card's campaign list after its error row. */
interface OnClickCampaignListErrorListener {
    fun onRetryClick()
}
