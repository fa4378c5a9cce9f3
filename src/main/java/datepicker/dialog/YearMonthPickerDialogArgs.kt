/*
 * Navigation arguments for the year-month picker dialog: a required tag and a YearMonth that may
 * be null. fromBundle checks a Bundle and unpacks it into this class, and equals, hashCode and
 * toString compare and print the two fields by value.
 */
package datepicker.dialog

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.views.datepicker.YearMonth
import androidx.navigation.NavArgs

public class YearMonthPickerDialogArgs(
        public val tag: String,
        public val yearMonth: YearMonth?
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is YearMonthPickerDialogArgs) {
            return false
        }
        if (this.tag != other.tag) {
            return false
        }
        if (this.yearMonth != other.yearMonth) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result: Int = this.tag.hashCode()
        // A null yearMonth adds 0, so two args with the same tag and a null yearMonth hash
        // equally.
        result = 31 * result + (this.yearMonth?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "YearMonthPickerDialogArgs(tag=" + this.tag + ", yearMonth=" + this.yearMonth + ")"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): YearMonthPickerDialogArgs {
            // A Parcelable value can only be read back from the Bundle through a class loader that
            // can see YearMonth.
            bundle.classLoader = YearMonthPickerDialogArgs::class.java.classLoader
            val __tag: String?
            if (bundle.containsKey("tag")) {
                __tag = bundle.getString("tag")
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            val __yearMonth: YearMonth?
            if (bundle.containsKey("yearMonth")) {
                // Both checks are on fixed classes, so the branch taken is the same on every call.
                if (Parcelable::class.java.isAssignableFrom(YearMonth::class.java)
                        || Serializable::class.java.isAssignableFrom(YearMonth::class.java)) {
                    __yearMonth =
                            bundle.get("yearMonth") as YearMonth?
                } else {
                    throw UnsupportedOperationException(
                            YearMonth::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"yearMonth\" is missing and does not have an android:defaultValue")
            }
            return YearMonthPickerDialogArgs(__tag, __yearMonth)
        }
    }
}
