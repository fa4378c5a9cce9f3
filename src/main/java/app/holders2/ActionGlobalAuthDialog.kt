/*
 * Describes navigation to the auth dialog as a NavDirections: a fixed action id plus a Bundle that
 * stores data under the key "data". The Bundle is rebuilt on each read of arguments, and the write
 * method is chosen from the declared type of data.
 */
package app.holders2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.views.dialog.AuthBottomSheetDialogData

internal data class ActionGlobalAuthDialog(
    val data: AuthBottomSheetDialogData
) : NavDirections {
    override val actionId: Int
        get() = 2131296411

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared class, not the runtime object; Parcelable is tried
            // first, so a type implementing both interfaces is parcelled.
            if (Parcelable::class.java.isAssignableFrom(
                    AuthBottomSheetDialogData::class.java
                )
            ) {
                result.putParcelable(
                    "data",
                    this.data as Parcelable
                )
                return result
            }
            if (Serializable::class.java.isAssignableFrom(
                    AuthBottomSheetDialogData::class.java
                )
            ) {
                result.putSerializable(
                    "data",
                    this.data as Serializable
                )
                return result
            }
            throw UnsupportedOperationException(
                AuthBottomSheetDialogData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
}
