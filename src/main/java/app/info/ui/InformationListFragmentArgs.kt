/*
 * Navigation arguments for the information list, rebuilt from a Bundle. The card array must be
 * present and non-null, while measureId falls back to null when it is absent. equals and hashCode
 * are overridden so that two instances holding equal cards in the same order compare equal, which
 * the arrays' default identity comparison would not do.
 */
package app.info.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.branovo.cr.core.parcelable.CreditCard

/**
 * Arguments of the information list, under the keys that ActionTopToInformationList writes:
 * creditCards (required, may be empty) and measureId (optional).
 */
data class InformationListFragmentArgs(
    val creditCards: Array<CreditCard>,
    val measureId: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InformationListFragmentArgs {
            bundle.classLoader = InformationListFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("creditCards")) {
                throw IllegalArgumentException("Required argument \"creditCards\" is missing and does not have an android:defaultValue")
            }
            // An empty array is accepted; only a missing key or a null value throws.
            val creditCards = bundle.getParcelableArray("creditCards")?.map { it as CreditCard }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"creditCards\" is marked as non-null but was passed a null value.")
            // An absent key gives null instead of an error, and a stored null also gives null.
            val measureId = if (bundle.containsKey("measureId")) bundle.getString("measureId") else null
            return InformationListFragmentArgs(creditCards, measureId)
        }
    }

    override fun equals(other: Any?): Boolean =
        other is InformationListFragmentArgs && creditCards.contentEquals(other.creditCards) && measureId == other.measureId

    override fun hashCode(): Int = 31 * creditCards.contentHashCode() + (measureId?.hashCode() ?: 0)
}
