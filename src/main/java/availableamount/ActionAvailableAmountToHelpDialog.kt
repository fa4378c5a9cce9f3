/*
 * Navigation directions that carry one NicosBrand to the help dialog. Each read of arguments
 * builds a fresh Bundle with the brand under the key "nicosBrand".
 */
package availableamount

import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.availableamount.R
import jp.branovo.cr.core.parcelable.NicosBrand
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionAvailableAmountToHelpDialog(
    val nicosBrand: NicosBrand
) : NavDirections {

    override val arguments: Bundle

        get() {
        return Bundle().apply {
            // The brand is stored as Parcelable if its class allows it, else as Serializable; a
            // type that is neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(NicosBrand::class.java)) {
                putParcelable("nicosBrand", nicosBrand as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NicosBrand::class.java)) {
                putSerializable("nicosBrand", nicosBrand as Serializable)
            } else {
                throw UnsupportedOperationException("${NicosBrand::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    override val actionId: Int = R.id.actionAvailableAmountToHelpDialog
}
