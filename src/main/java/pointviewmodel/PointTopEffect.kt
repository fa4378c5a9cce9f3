/*
 * Gives two effect shapes as interfaces, so the fragment can test an effect with is and then read
 * its error, or its brand labels and cid.
 */
package pointviewmodel

import app.common2.CardBrandLabels
import app.error2.ErrorEntity
import jp.branovo.cr.core.parcelable.CID

/**
 * The point top view model's effects as PointTopFragment reads them: the effects of pointtop.Effect
 * that carry an error are [ShowError]s.
 */
object PointTopEffect {
    /** An effect whose error the screen shows. */
    interface ShowError {
        val error: ErrorEntity
    }

    /** An effect asking the screen to start the seamless login to a site for a measure. */
    interface SendMeasure {
        val cr: CardBrandLabels
        val cid: CID
    }
}
