/*
 * Describes navigation to the select destination as a Navigation NavDirections object. The
 * constructor fields become the Bundle entries that the target reads, and actionId picks the
 * navigation action to run. canReturnToServiceDetail is false unless the caller passes it.
 */
package app.flow3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import java.io.Serializable

public data class ActionAppDeQuareVelServiceDetailToSelect(
    public val cardId: String,
    public val yearMonth: String,
    public val cardBrand: CardBrand,
    public val measureId: String?,
    public val canReturnToServiceDetail: Boolean = false,
) : NavDirections {
    public override val actionId: Int = R.id.actionToSelect

    /**
     * Builds a new Bundle on each read, with keys matching the property names. measureId is
     * written even when it is null, so that key is always present.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("cardId", this.cardId)
            result.putString("yearMonth", this.yearMonth)
            // The check is made on the CardBrand class, not on the value. A CardBrand that is
            // neither Parcelable nor Serializable therefore makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putParcelable("cardBrand", this.cardBrand as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putSerializable("cardBrand", this.cardBrand as Serializable)
            } else {
                throw UnsupportedOperationException(CardBrand::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("measureId", this.measureId)
            result.putBoolean("canReturnToServiceDetail", this.canReturnToServiceDetail)
            return result
        }
}
