/*
 * Turns two callbacks into a fragment result listener for the year-month picker dialog; the
 * request key is ignored.
 */
package picker

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.BundleCompat
import jp.branovo.cr.views.datepicker.YearMonth

/**
 * The result listener for YearMonthPickerDialog: [onSelected] gets the month picked with the
 * positive button, and [onClosed] runs after every result (picked or cancelled).
 */
fun yearMonthResultListener(
    onSelected: (YearMonth) -> Unit,
    onClosed: () -> Unit,
): (String, Bundle) -> Unit = { _, bundle ->
    if (bundle.getInt("BUNDLE_KEY_BUTTON_ID") == DialogInterface.BUTTON_POSITIVE) {
        // A bundle without the button key gives 0, which is not BUTTON_POSITIVE (-1), so it counts
        // as not picked. A positive result with no YearMonth gives null, and onSelected is
        // skipped.
        BundleCompat.getParcelable(bundle, "BUNDLE_KEY_YEAR_MONTH", YearMonth::class.java)?.let(onSelected)
    }
    onClosed()
}
