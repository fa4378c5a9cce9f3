/*
 * Rebuilds the dialog's navigation arguments from a Bundle. It reads one required, non-null
 * AuthBottomSheetDialogData under the key "data". It throws when the key is absent, when the
 * stored value is null, or when the type is neither Parcelable nor Serializable.
 */
package app.authdialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.views.dialog.AuthBottomSheetDialogData

@Suppress("UNCHECKED_CAST")
data class AuthBottomSheetDialogFragmentArgs(val data: AuthBottomSheetDialogData) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthBottomSheetDialogFragmentArgs {
            // Sets the class loader before any read so the bundle can unparcel the app's own data
            // class.
            bundle.classLoader = AuthBottomSheetDialogFragmentArgs::class.java.classLoader
            val _data : AuthBottomSheetDialogData?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(AuthBottomSheetDialogData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AuthBottomSheetDialogData::class.java)) {
                    _data = bundle.get("data") as AuthBottomSheetDialogData?
                } else {
                    throw UnsupportedOperationException(AuthBottomSheetDialogData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails just like a missing key.
                if (_data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return AuthBottomSheetDialogFragmentArgs(_data)
        }
    }
}
