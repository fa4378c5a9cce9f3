/*
 * Describes the move from split simulation to confirm as navigation directions: a fixed action id,
 * plus arguments built by the select screen's action class, so both routes fill the bundle the
 * same way.
 */
package tortazo

import android.os.Bundle
import androidx.navigation.NavDirections
import app.split.select.ActionAtoDeSymeVoToAtoDeTorriVo
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.split.confirm.model.TorriVoDetailsModel
import jp.branovo.cr.split.confirm.model.TorriVoTimesModel

/**
 * Navigation from the split simulation to the split confirm screen, with the same arguments as the
 * select screen's move there.
 */
data class SoltaRiaToConfirmDirections(
    val cardId: String,
    val details: TorriVoDetailsModel,
    val count: TorriVoTimesModel,
    val isDallaTecAvailable: Boolean,
    val cardBrand: CardBrand,
    val creditCard: CreditCard,
    val measureId: String?,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_a_to_de_split_simulate_to_a_to_de_split_confirm

    /**
     * A new ActionAtoDeSymeVoToAtoDeTorriVo is built on every read, so a change to its bundle
     * layout applies to both routes.
     */
    override val arguments: Bundle
        get() = ActionAtoDeSymeVoToAtoDeTorriVo(cardId, details, count, isDallaTecAvailable, cardBrand, creditCard, measureId).arguments
}
