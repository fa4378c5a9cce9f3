/*
 * Typed holder for the fragment's navigation arguments: fromBundle reads and checks cardId,
 * requestAmount and measureId from a Bundle, and equals, hashCode and toString are defined over
 * those three values.
 */
package app.oblalor

import android.os.Bundle
import androidx.navigation.NavArgs

class OblaLorFragmentArgs(val cardId: String, val requestAmount: Int, val measureId: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OblaLorFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal values with this app's
            // classes.
            bundle.classLoader = OblaLorFragmentArgs::class.java.classLoader
            // Every key must be present even when its value may be null; cardId must also be
            // non-null.
            if (!bundle.containsKey("cardId")) throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            val cardId1 = bundle.getString("cardId") ?: throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("requestAmount")) throw IllegalArgumentException("Required argument \"requestAmount\" is missing and does not have an android:defaultValue")
            // getInt returns 0 if the key holds a non-Int value, since only its presence was
            // checked.
            val requestAmount1 = bundle.getInt("requestAmount")
            if (!bundle.containsKey("measureId")) throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            // measureId may be stored as null, which is passed through unchanged.
            val measureId1 = bundle.getString("measureId")
            return OblaLorFragmentArgs(cardId1, requestAmount1, measureId1)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OblaLorFragmentArgs) return false
        return if (this.cardId != other.cardId) false else if (this.requestAmount != other.requestAmount) false else this.measureId == other.measureId
    }

    override fun hashCode(): Int {
        // For example, requestAmount 5000 and a null measureId give (cardId.hashCode() * 31 +
        // 5000) * 31.
        return (this.cardId.hashCode() * 31 + this.requestAmount.hashCode()) * 31 + (this.measureId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "OblaLorFragmentArgs(cardId=${this.cardId}, requestAmount=${this.requestAmount}, measureId=${this.measureId})"
    }
}
