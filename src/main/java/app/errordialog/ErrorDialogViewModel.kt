/*
 * Rebuilds the error dialog's navigation arguments from a Bundle, failing fast when the required
 * dialog type is absent or null.
 */
package app.errordialog

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * The navigation arguments of ErrorDialogFragment: the error dialog type to show, passed under
 * "type". navArgs() reads them through fromBundle.
 */
data class ErrorDialogViewModel(val errorDialogType: ErrorDialogType) : NavArgs {
    companion object {
        /**
         * Lets Java callers write ErrorDialogViewModel.fromBundle without going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorDialogViewModel {
            // The class loader is set before any read so the Parcelable ErrorDialogType can be
            // unmarshalled with this app's classes.
            bundle.classLoader = ErrorDialogViewModel::class.java.classLoader
            // A missing key and a stored null are told apart: both throw IllegalArgumentException,
            // each with its own message.
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val errorDialogType = bundle.getParcelable<ErrorDialogType>("type")
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            return ErrorDialogViewModel(errorDialogType)
        }
    }
}
