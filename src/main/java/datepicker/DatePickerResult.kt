/*
 * Registers one fragment result listener that sorts the dialog's answer by its button id. The
 * positive button delivers the month read from the bundle, and any other value counts as a cancel.
 */
package datepicker

import android.content.DialogInterface
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import jp.branovo.cr.views.datepicker.YearMonth

/**
 * Listens for YearMonthPickerDialog's result under [requestKey]: [onSelected] gets the month picked
 * with the positive button, [onCancelled] runs when the dialog is cancelled.
 */
fun Fragment.setDatePickerResultListener(
    requestKey: String,
    onSelected: (YearMonth) -> Unit,
    onCancelled: () -> Unit,
) = setFragmentResultListener(requestKey) { _, bundle ->
    if (bundle.getInt("BUNDLE_KEY_BUTTON_ID") == DialogInterface.BUTTON_POSITIVE) {
        // When the bundle holds no month, getParcelable returns null and neither callback runs.
        BundleCompat.getParcelable(bundle, "BUNDLE_KEY_YEAR_MONTH", YearMonth::class.java)?.let(onSelected)
    } else {
        // A bundle with no button id reads as 0, which is not BUTTON_POSITIVE (-1), so it also
        // lands here as a cancel.
        onCancelled()
    }
}
