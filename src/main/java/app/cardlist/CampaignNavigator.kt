package app.cardlist

import app.cardaction.args.CardRepository
import app.common2.ParcelableBase
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard

/**
 * The navigator of the campaign card list (CampaignViewModel): besides the brand's seamless-login
 * web view, it opens a campaign page of the card after its seamless-login setting is written.
 */
interface CampaignNavigator : CardRepository {
    /** Opens the campaign page that action (a SiteCd.WebView) names, for the card, tagged cid. */
    fun showCampaign(action: ParcelableBase?, creditCard: CreditCard, cid: CID)
}
