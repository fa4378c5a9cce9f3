/*
 * Describes the navigation from the expiry-date input to the date picker: it holds a tag and an
 * optional YearMonth and writes both into a Bundle.
 */
package mirerex.exchange.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.R
import jp.branovo.cr.views.datepicker.YearMonth

public data class ActionCreditExpireDateInputToCreditExpireDatePicker(
  public val tag: String,
  public val yearMonth: YearMonth?
) : NavDirections {
  public override val actionId: Int =
      R.id.action_creditExpireDateInput_to_creditExpireDatePicker

  /**
   * A new Bundle is built on each read. A null yearMonth is still written under its key, so the
   * "yearMonth" key is always present.
   */
  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      result.putString("tag", this.tag)
      // The storage form is chosen from the YearMonth class at run time. Parcelable is checked
      // first.
      if (Parcelable::class.java.isAssignableFrom(YearMonth::class.java)) {
        result.putParcelable("yearMonth", this.yearMonth as Parcelable?)
      } else if(Serializable::class.java.isAssignableFrom(YearMonth::class.java)) {
        result.putSerializable("yearMonth", this.yearMonth as Serializable?)
      } else {
        // The error is thrown only when arguments is read, not when the action is constructed.
        throw UnsupportedOperationException(YearMonth::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
