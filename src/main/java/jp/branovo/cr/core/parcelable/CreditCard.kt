/*
 * A Parcelable card record passed between components: @Parcelize writes its parceling code, and
 * cardBrand and unConfirmedYearMonth default to null.
 */
package jp.branovo.cr.core.parcelable

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CreditCard(
    val authId: String,
    val cardId: String,
    val cardName: String,
    val nicosBrand: NicosBrand,
    val cardBrand: CardBrand? = null,
    val unConfirmedYearMonth: String? = null,
) : Parcelable {
    companion object
}
