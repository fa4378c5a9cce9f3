/*
 * Carries an ErrorDialogType to the error dialog destination: actionId is a constant, and
 * arguments builds a new Bundle on each read, putting type under the key "type".
 */
package app.holders2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.views.error.ErrorDialogType

data class ActionGlobalErrorDialog(
    val type: ErrorDialogType
) : NavDirections {
    override val actionId: Int
        get() = 2131296412

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(
                    ErrorDialogType::class.java
                )
            ) {
                result.putParcelable(
                    "type",
                    this.type as Parcelable
                )
                return result
            }
            // Reached only when ErrorDialogType is not Parcelable; a Java enum passes here because
            // every enum implements Serializable.
            if (Serializable::class.java.isAssignableFrom(
                    ErrorDialogType::class.java
                )
            ) {
                result.putSerializable(
                    "type",
                    this.type as Serializable
                )
                return result
            }
            // Thrown on every read when neither interface fits, since the choice depends only on
            // the type.
            throw UnsupportedOperationException(
                ErrorDialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
}
