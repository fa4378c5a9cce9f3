/*
 * Describes a navigation to the year-month picker dialog with a tag and an optional starting
 * YearMonth.
 */
package app.holders2

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.views.datepicker.YearMonth
import androidx.navigation.NavDirections
import java.io.Serializable

data class YearMonthDialogAction(val tag: String, val yearMonth: YearMonth?): NavDirections {
    override val actionId = R.id.action_global_YearMonth_dialog
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("tag", this.tag)
            // The cast keeps the nullable type, so a null yearMonth is stored as a null entry
            // under its key instead of being left out. The class test never looks at the value, so
            // null does not change the branch.
            if (Parcelable::class.java.isAssignableFrom(YearMonth::class.java)) {
                result.putParcelable("yearMonth", this.yearMonth as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(YearMonth::class.java)) {
                result.putSerializable("yearMonth", this.yearMonth as Serializable?)
            } else {
                throw UnsupportedOperationException(YearMonth::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionGlobalYearMonthDialog(tag=$tag, yearMonth=$yearMonth)"
}
