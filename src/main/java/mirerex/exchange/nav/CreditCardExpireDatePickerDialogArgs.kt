/*
 * Rebuilds the date picker's arguments from a Bundle. It checks each key before reading it. Both
 * keys must be present, and tag must also be non-null, while yearMonth may be null.
 */
package mirerex.exchange.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.views.datepicker.YearMonth

public data class CreditCardExpireDatePickerDialogArgs(
  public val tag: String,
  public val yearMonth: YearMonth?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreditCardExpireDatePickerDialogArgs {
      // The class loader is set before any read, so a Parcelable YearMonth is unmarshalled with
      // this class's loader.
      bundle.setClassLoader(CreditCardExpireDatePickerDialogArgs::class.java.classLoader)
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      // Only the key's presence is required. A key that maps to null gives a null yearMonth, which
      // matches the null value the picker action writes.
      if (!bundle.containsKey("yearMonth")) {
        throw IllegalArgumentException("Required argument \"yearMonth\" is missing and does not have an android:defaultValue")
      }
      val __yearMonth : YearMonth?
      if (Parcelable::class.java.isAssignableFrom(YearMonth::class.java) ||
          Serializable::class.java.isAssignableFrom(YearMonth::class.java)) {
        // bundle.get returns whatever was stored, so one cast covers both the Parcelable and the
        // Serializable form. A stored value of any other class makes the cast throw
        // ClassCastException.
        __yearMonth = bundle.get("yearMonth") as YearMonth?
      } else {
        throw UnsupportedOperationException(YearMonth::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return CreditCardExpireDatePickerDialogArgs(__tag, __yearMonth)
    }
  }
}
